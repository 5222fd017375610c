/*
 * Login callback that ignores the returned user and asks the view model to fetch user info again;
 * failures do nothing.
 */
package app.account.screen

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.viewmodel.AGUserViewModel

class ReloadLoginCallback(private val model: AGUserViewModel) : LoginCallback {
    override fun onSuccess(userInfo: AGV2UserInfo) {
        model.getUserInfo()
    }

    override fun onFailure(status: LoginFailedStatus) {
    }
}
