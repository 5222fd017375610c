package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.loginScreen
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.viewmodel.AGThirtyViewModel

/**
 * The login page; it closes once the login succeeds, here or through WeChat's entry activity.
 */
class AGLoginActivity : BaseLoginActivity() {

    private val viewModel: AGThirtyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            loginScreen(viewModel, this, onLoginSuccess = { finish() })
        }
    }

    override fun onResume() {
        super.onResume()
        if (LoginUtils2.isLoggedIn()) finish()
    }
}
