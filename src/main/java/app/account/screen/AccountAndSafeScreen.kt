/*
 * Builds an account-and-safety settings screen with two rows: one deletes the account after a
 * confirmation dialog, the other opens the youth mode activity. Deletion runs as confirm dialog,
 * then loading indicator, then a view model call with success and failure callbacks. Success logs
 * out and finishes the hosting activity, while failure only hides the loading indicator. Two
 * activity references travel through the helpers: the composition's context cast to Activity, and
 * the BaseActivity parameter used for loading and navigation.
 */
package app.account.screen

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import about.AboutItem
import dialog.DialogUtils
import app.resources.DrawableIds
import app.resources.StringIds2
import widget.AGBack
import com.norbelia.total.activity.YouthModActivity
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.bean.AGAboutBean
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.viewmodel.AccountAndSafeViewModel

@Composable
fun AccountAndSafeScreen(viewModel: AccountAndSafeViewModel, activity: BaseActivity) {
    // The cast throws if this screen is composed outside an Activity context.
    val hostActivity = LocalContext.current as Activity

    AGBack(
        title = StringIds2.accountAndSafeTitle,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                item {
                    AboutItem(
                        aboutItemBean = AGAboutBean(
                            title = StringIds2.deleteAccountTitle,
                            icon = DrawableIds.deleteAccountIcon,
                            onClick = { confirmDeleteAccount(hostActivity, activity, viewModel) }

                        )
                    )
                }

                item {
                    AboutItem(
                        aboutItemBean = AGAboutBean(
                            title = StringIds2.youthModeTitle,
                            icon = DrawableIds.youthModeIcon,
                            onClick = { openYouthMode(activity) }

                        )
                    )
                }

            }
        }
    )


}

private fun confirmDeleteAccount(
    hostActivity: Activity,
    activity: BaseActivity,
    viewModel: AccountAndSafeViewModel
) {
    // Deletion starts only from the dialog's confirm lambda, so tapping the row alone never
    // deletes anything.
    DialogUtils.showConfirmDialog(hostActivity) { startDeleteAccount(activity, viewModel, hostActivity) }
}

private fun startDeleteAccount(
    activity: BaseActivity,
    viewModel: AccountAndSafeViewModel,
    hostActivity: Activity
) {
    // Loading is shown before the request, so both outcome callbacks must dismiss it;
    // onDeleteSuccess and onDeleteFailure each do.
    activity.showLoading()
    viewModel.deleteAccount(
        { onDeleteSuccess(activity, hostActivity) },
        { onDeleteFailure(activity) }
    )
}

private fun onDeleteSuccess(activity: BaseActivity, hostActivity: Activity) {
    activity.dismissLoading()
    // The session is cleared before the hosting activity is closed.
    LoginUtils2.logout()
    hostActivity.finish()
}

private fun onDeleteFailure(activity: BaseActivity) {
    activity.dismissLoading()
}

private fun openYouthMode(activity: BaseActivity) {
    val intent = Intent(activity, YouthModActivity::class.java)
    activity.startActivity(intent)
}
