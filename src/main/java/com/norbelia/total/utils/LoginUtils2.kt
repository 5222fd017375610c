/*
 * Keeps the logged-in user's record under KEY_LOGIN through JsonStore and reads fields from it,
 * with "" when the record or field is missing. Login state itself comes only from TokenManager's
 * token. Saving and logging out also post events on the default EventBus for subscribers.
 */
package com.norbelia.total.utils

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.SignOut
import com.norbelia.total.bean.TokenManager
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

object LoginUtils2 {
    
    const val KEY_LOGIN = "AG_V2_LOGIN_PARAMS"

    /**
     * 清除当前VIP的用户数据支持
     */
    private fun clearLoginParams() {
        // Removes the key from the default MMKV instance directly, not through JsonStore.
        MMKV.defaultMMKV().removeValueForKey(KEY_LOGIN)
    }

    fun getAvatar(): String {
        val avatar = getUserInfo()?.avatar
        if (avatar != null) {
            return avatar
        }
        return ""
    }

    fun getUserInfo(): AGV2UserInfo? {
        return JsonStore.decodeObject(KEY_LOGIN, AGV2UserInfo::class.java)
    }

    fun getPhoneNumber(): String {
        val phoneNumber = getUserInfo()?.phone_number
        if (phoneNumber != null) {
            return phoneNumber
        }
        return ""
    }


    /**
     * 当前是否已经登陆了
     */
    fun isLoggedIn(): Boolean {
        // Depends only on the token, so stored user info without a token still counts as logged
        // out.
        return TokenManager.getToken().isNotEmpty()
    }

    fun saveUserInfo(userInfo: AGV2UserInfo) {
        JsonStore.saveObject(KEY_LOGIN, userInfo)
        EventBus.getDefault().post(userInfo)
    }

    fun logout() {
        // 清楚VIP
        clearLoginParams()
        TokenManager.clearToken()
        EventBus.getDefault().post(SignOut())
    }
}
