/*
 * Shows the user's profile through AGUserViewModel, reloaded on creation, and changes the avatar
 * through a gallery pick whose file is uploaded.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.screen.PersonalInformationScreen
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.utils.GalleryUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import toast.ToastUtils

/**
 * The user's avatar, nickname and phone number; the avatar is changed through the gallery.
 */
class AGPersonalInformationActivity : AGPersonalInformationInjectActivity() {

    private val viewModel: AGUserViewModel by viewModels()

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.data?.let { GalleryUtils.getFileFromScanEntity(this, ScanEntity(it.toString(), contentResolver.getType(it) ?: "image/*", false)) }
        // Without a file the profile is reloaded instead; upload messages reach the user as
        // toasts.
        if (picked != null) viewModel.uploadAvatar(picked) { ToastUtils.show(it) } else viewModel.refreshUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshUserInfo()
        setContent {
            PersonalInformationScreen(viewModel, galleryLauncher, this)
        }
    }
}
