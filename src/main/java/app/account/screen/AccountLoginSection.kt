/*
 * Chooses the account header: LoginPage when user info is loaded and LoginUtils2 reports logged
 * in, otherwise the login prompt. The prompt's button starts a login session that reloads user
 * info on success.
 */
package app.account.screen

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.viewmodel.AGUserViewModel

@Composable
fun AccountLoginSection(
    userInfoState: State<AGV2UserInfo?>,
    model: AGUserViewModel,
    context: Context
) {
    if (userInfoState.value != null && LoginUtils2.isLoggedIn()) {
        LoginPage(userInfoState.value!!)
    } else {
        ComposePleaseLoginPage(Modifier.fillMaxSize(), { showLoginSheet(context, model) })
    }
}

/**
 * The cast requires context to be a FragmentActivity. ReloadLoginCallback refetches user info,
 * which updates the observed state and recomposes the header.
 */
private fun showLoginSheet(context: Context, model: AGUserViewModel) {
    LoginManager.createSession(context as FragmentActivity)
        .setLoginCallback(ReloadLoginCallback(model))
        .start()
}
