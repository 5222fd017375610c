/*
 * Wraps LoginContent in ScreenTheme and gives it the view model, the activity, the success
 * callback and a modifier padded by the safe-drawing window insets, which keeps content clear of
 * system bars and cutouts.
 */
package app.account.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.viewmodel.AGThirtyViewModel
import component.ScreenTheme
import page.LoginContent

@Composable
fun loginScreen(
    agThirtyViewModel: AGThirtyViewModel,
    activity: AGLoginActivity,
    onLoginSuccess: () -> Unit
) {
    ScreenTheme.render {
        LoginContent.render(
            agThirtyViewModel,
            Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            activity,
            onLoginSuccess
        )
    }
}
