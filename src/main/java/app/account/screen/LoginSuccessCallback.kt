/*
 * After a successful login it opens the feedback list, which requires its context to be a
 * FragmentActivity; failures are ignored.
 */
package app.account.screen

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.utils.ActivityNavigator

class LoginSuccessCallback(private val context: Context) : LoginCallback {
    override fun onSuccess(userInfo: AGV2UserInfo) {
        ActivityNavigator.openFeedbackList(context as FragmentActivity)
    }

    override fun onFailure(status: LoginFailedStatus) {
    }
}
