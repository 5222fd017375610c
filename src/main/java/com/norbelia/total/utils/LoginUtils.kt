package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus

/**
 * Login in one call: a LoginManager session with the given results.
 */
object LoginUtils {

    fun createLoginCallback(
        activity: FragmentActivity,
        onSuccess: (AGV2UserInfo) -> Unit = {},
        onFailure: (LoginFailedStatus) -> Unit = {}
    ): LoginCallback = object : LoginCallback {
        override fun onSuccess(userInfo: AGV2UserInfo) = onSuccess(userInfo)
        override fun onFailure(status: LoginFailedStatus) = onFailure(status)
    }

    fun login(
        activity: FragmentActivity,
        onSuccess: (AGV2UserInfo) -> Unit = {},
        onFailure: (LoginFailedStatus) -> Unit = {}
    ) {
        LoginManager.createSession(activity)
            .setLoginCallback(createLoginCallback(activity, onSuccess, onFailure))
            .start()
    }

    /** The same with plain texts: the phone number on success, the failure's name otherwise. */
    @JvmName("loginWithText")
    fun login(activity: FragmentActivity, onSuccess: (String) -> Unit, onFailure: (String) -> Unit) {
        login(activity, { onSuccess(LoginUtils2.getPhoneNumber()) }, { status: LoginFailedStatus -> onFailure(status.name) })
    }
}
