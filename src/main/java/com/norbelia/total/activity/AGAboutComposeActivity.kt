/*
 * Shows the about page in Compose. A top bar with a contact action sits above a body that shows a
 * loading view until the view model's app data is non-null, then the account screen. EventBus
 * callbacks run on the main thread and ask the user view model to refresh after a login or
 * sign-out event.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.AGMyAccountScreen
import app.loading.LoadingView
import app.resources.StringIds2
import widget.AGBack
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.SignOut
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AGViewModel
import unnamed.ContactButton

class AGAboutComposeActivity : AGAboutInjectActivity() {

    val viewModel by viewModels<AGViewModel>()
    val userViewModel by viewModels<AGUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the content is set, so the first composition may read null app
        // data and show the loading view.
        viewModel.loadData()
        setContent {
            AGBack(
                title = StringIds2.aboutTitle,
                topBarActions = {
                    ContactButton {
                        AppNavigator.openContactPage(this@AGAboutComposeActivity)
                    }
                },
                content = {
                    val appdata = viewModel.appData.value
                    appdata?.let {
                        AGMyAccountScreen(
                            data = it,
                            mAGUserViewModel = userViewModel
                        )
                    } ?: LoadingView()
                }
            )
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLoginSuccess(event: AGV2UserInfo) {
        userViewModel.refreshUserInfo()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onSignOut(event: SignOut) {
        // Only a SignOut event whose type is exactly "sign_out" triggers a refresh; any other type
        // is ignored.
        if (event.type == "sign_out") {
            userViewModel.refreshUserInfo()
        }
    }
}
