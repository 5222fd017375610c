/*
 * Hosts WithDrawScreen in Compose, handing it the activity and the withdraw view model.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.WithDrawScreen
import com.norbelia.total.viewmodel.AGWithdrawViewModel
import toast.ToastUtils

/**
 * Withdraw points to the user's account.
 */
class WithDrawActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectWithDrawActivity(this)


    private val viewModel: AGWithdrawViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // After a successful login inside the screen the view model refreshes, while a failed
            // login only shows its message as a toast.
            WithDrawScreen(this, viewModel, onLoginSuccess = { viewModel.refresh() }, onLoginFailure = { ToastUtils.showToast(it) })
        }
    }
}
