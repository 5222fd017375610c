/*
 * Decides VIP access from the user info stored by LoginUtils2, where a missing record counts as
 * not VIP, and builds VIP texts. requireVip is the gate: a VIP runs the action at once, anyone
 * else gets the VIP tips dialog. Its listener runs the action, opens the VIP page for a logged-in
 * user, or starts a login and then acts on the returned user.
 */
package com.norbelia.total.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.resources.AppGlobals
import app.resources.StringIds2
import callback.ActionCallback
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import dialog.VipTipsDialogUtils

object VipUtils {

    private fun getCurrentUserInfo(): AGV2UserInfo? {
        return LoginUtils2.getUserInfo()
    }

    fun buildVipTips(context: Context, code: Int, tip: String): String {
        // Example: tip "Save" with code 2 gives "Save-", the resLowerS4 text, "vip " and the
        // resLowerF7 text; codes outside 1..5 put the fixed fallback text in the middle.
        return "$tip-" + getUnlockModeText(context, code) + "vip " + context.resources.getString(
            StringIds2.resLowerF7
        )
    }

    fun getUnlockModeText(context: Context, code: Int): String {
        when (code) {
            1 -> return context.resources.getString(StringIds2.resLowerR4)
            2 -> return context.resources.getString(StringIds2.resLowerS4)
            3 -> return context.resources.getString(StringIds2.resLowerT4)
            4 -> return context.resources.getString(StringIds2.resLowerU4)
            5 -> return context.resources.getString(StringIds2.resLowerN3)
        }
        return "没处理的情况"
    }

    fun isPermanentVip(): Boolean {
        // Without stored user info this is false, as in isVip.
        val vipStatus = getCurrentUserInfo()
        if (vipStatus != null) {
            return vipStatus.isPermanentVIP
        }
        return false
    }

    fun isVip(): Boolean {
        val vipStatus = getCurrentUserInfo()
        if (vipStatus != null) {
            return vipStatus.isVip
        }
        return false
    }

    /**
     * The name of a VIP plan code as the purchase page uses it: 1 one month, 2 three months,
     * 3 one year, any other the lifetime plan.
     */
    fun getDurationText(context: Context, plan: Int): String = context.getString(
        when (plan) {
            1 -> StringIds2.oneMonth
            2 -> StringIds2.threeMonths
            3 -> StringIds2.oneYear
            else -> StringIds2.lifetime
        }
    )

    /**
     * cost and unLockMode only go back to the dialog through costIntegral and costIntegralMode;
     * the default costIntegralSubject is read from the app context on each call.
     */
    fun requireVip(
        activity: FragmentActivity,
        doSomeThing: ActionCallback,
        cost: Int = 300,
        costIntegralSubject: String = AppGlobals.getAppContext().getString(StringIds2.resLowerG1),
        unLockMode: UnLockFunctionMode = UnLockFunctionMode.All,
        callback: LoginCallback? = null
    ) {
        // A VIP skips the dialog, so callback is never handed on in this case.
        if (isVip()) {
            doSomeThing.invoke()
            return
        }

        val listener = object : OpenVipTipsDialogListener {
            override fun onDoSomething() {
                doSomeThing.invoke()
            }

            // Both dialog outcomes run the same action.
            override fun onIsVip() {
                doSomeThing.invoke()
            }

            override fun onOpenVipClick() {
                // A logged-in non-VIP goes straight to the VIP page without running the action.
                val isLoggedIn = LoginUtils2.isLoggedIn()
                if (isLoggedIn) {
                    ActivityNavigator.openVipOpen(activity)
                    return
                }
                LoginManager.createSession(activity)
                    .setLoginCallback(
                        object : LoginCallback {
                            override fun onSuccess(userInfo: AGV2UserInfo) {

                                com.norbelia.total.utils.LogUtils
                                    .logDebugWithTag("AGVipUtils", "onSuccess " + userInfo.isVip)
                                // The user returned by the login decides: a VIP runs the action,
                                // anyone else is sent to the VIP page.
                                if (userInfo.isVip) {
                                    doSomeThing.invoke()
                                } else {
                                    ActivityNavigator.openVipOpen(activity)
                                }
                            }

                            // A failed login is only logged; neither the action nor the VIP page
                            // follows.
                            override fun onFailure(status: LoginFailedStatus) {
                                com.norbelia.total.utils.LogUtils
                                    .logDebugWithTag("AGVipUtils", "onFailure " + status)
                            }
                        }
                    )
                    .start()
            }

            override fun costIntegral(): Int {
                return cost
            }

            override fun costIntegralMode(): UnLockFunctionMode {
                return unLockMode
            }
        }

        VipTipsDialogUtils.show(activity, listener, costIntegralSubject, callback)
    }

    /** The order's buy id: package, chosen duration, device and time. */
    fun createBuyId(context: Context, months: Int, uniqueSn: String): String {
        // Example: package "pkg", months 3 and uniqueSn "SN1" give "pkg_3_SN1_" followed by the
        // current epoch milliseconds.
        return "${context.packageName}_${months}_${uniqueSn}_${System.currentTimeMillis()}"
    }
}
