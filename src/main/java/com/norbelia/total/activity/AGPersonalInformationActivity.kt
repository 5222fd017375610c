package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.screen.PersonalInformationScreen
import com.norbelia.total.viewmodel.AGUserViewModel

/**
 * The user's avatar, nickname and phone number; the avatar is changed through the gallery.
 */
class AGPersonalInformationActivity : AGPersonalInformationInjectActivity() {

    private val viewModel: AGUserViewModel by viewModels()

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshUserInfo()
        setContent {
            PersonalInformationScreen(viewModel, galleryLauncher, this)
        }
    }
}
