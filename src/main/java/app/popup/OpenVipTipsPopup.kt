/*
 * Shows a bottom popup for unlocking a feature and renders its body in Compose inside a
 * ComposeView from the popup layout. onCreate finds that view and calls initView, which starts
 * integral and user-info loading, builds tab titles from the listener's cost and mode, and sets
 * the Compose content. The three view models come lazily from the host activity's
 * ViewModelProvider, so they are shared with anything else using that activity's provider. Each
 * time the popup becomes visible it refreshes login state and integral. Login results from the
 * content pass through an inner callback that updates these view models before forwarding to the
 * optional caller callback.
 */
package app.popup

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.resources.LayoutIds
import app.resources.ViewIds
import app.theme.AppTheme
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import com.lxj.xpopup.core.BottomPopupView

class OpenVipTipsPopup(
    val fragmentActivity: FragmentActivity,
    val listener: OpenVipTipsDialogListener,
    val costIntegralSubject: String,
    val loginCallback: LoginCallback?,
) : BottomPopupView(fragmentActivity) {

    /**
     * The integral fetch and the user-info refresh start before the tabs are built. The user-info
     * callback runs checkVipAfterLogin, which may call listener.onIsVip() and dismiss().
     */
    private fun initView(cv: ComposeView) {
        // 初始化用户信息
        vipTipsViewModel.getIntegral()
        JustOneNet.initUserInfo {
            checkVipAfterLogin()
        }

        vipTipsViewModel.initTabTitles(
            context,
            listener.costIntegral(),
            listener.costIntegralMode()
        )
        JustOneNet.initIntegralInfo(context)
        cv.setContent {
            // The selected tab index is remembered state inside setContent, so it starts at 0 when
            // the content is composed, and VipTipsContent changes it through
            // onSelectTabIndexChange.
            var mSelectTabIndex by remember { mutableIntStateOf(value = 0) }
            AppTheme {
                VipTipsContent(
                    popupWindowsView = this@OpenVipTipsPopup,
                    selectTabIndex = mSelectTabIndex,
                    onSelectTabIndexChange = { mSelectTabIndex = it },
                    loginCallback = loginResultListener,
                )
            }
        }
    }

    /**
     * Only in UnLockFunctionMode.All does an existing VIP trigger listener.onIsVip() followed by
     * dismiss(). Other modes do nothing here.
     */
    private fun checkVipAfterLogin() {
        if (listener.costIntegralMode() == UnLockFunctionMode.All) {
            if (VipUtils.isVip()) {
                listener.onIsVip()
                this.dismiss()
            }
        }
    }

    /**
     * The lazy delegate defers the ViewModelProvider lookup until first use, and because it is
     * scoped to the activity, each lookup returns the same instance for that activity.
     */
    val integralViewModel: AGIntegralViewModel by lazy {
        ViewModelProvider(fragmentActivity).get(AGIntegralViewModel::class.java)
    }

    val loginViewModel: AGLoginViewModel by lazy {
        ViewModelProvider(fragmentActivity).get(AGLoginViewModel::class.java)
    }

    val vipTipsViewModel: AGVipTipsPopupWindowViewModel by lazy {
        ViewModelProvider(fragmentActivity).get(AGVipTipsPopupWindowViewModel::class.java)
    }

    /**
     * This is passed to VipTipsContent in place of loginCallback so that popup state is updated
     * before the caller is told.
     */
    private val loginResultListener = ForwardingLoginCallback()

    /**
     * This is assigned in onCreate(), and reading it earlier throws.
     */
    lateinit var composeView: ComposeView
    override fun onCreate() {
        super.onCreate()
        composeView = findViewById<ComposeView>(ViewIds.composeView)
        initView(composeView)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.popupOpenVipTips
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Login status is read again from LoginUtils2 on every show, so reopening the popup
            // reflects logins made while it was hidden.
            loginViewModel.mIsLogin.value = LoginUtils2.isLoggedIn()
            vipTipsViewModel.getIntegral()
        }
    }


    private inner class ForwardingLoginCallback : LoginCallback {
        override fun onFailure(status: LoginFailedStatus) {
            LogUtils.logDebugWithTag(
                "OpenVipTipsPopupWindows",
                "登录失败: $status"
            )
            // A cancelled login is only logged. Every other failure status reaches the caller's
            // callback, and nothing is forwarded when loginCallback is null.
            if (status != LoginFailedStatus.CANCEL) {
                loginCallback?.onFailure(status)
            }
        }

        override fun onSuccess(userInfo: AGV2UserInfo) {
            // Login state and integral are refreshed first, so the shared view models are already
            // updated when the caller's onSuccess runs.
            loginViewModel.mIsLogin.value = true
            vipTipsViewModel.getIntegral()
            loginCallback?.onSuccess(userInfo)
        }
    }

}
