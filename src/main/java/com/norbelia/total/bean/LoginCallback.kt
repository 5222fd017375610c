/*
 * Receives a login's outcome: the user info, or why it failed.
 */
package com.norbelia.total.bean

interface LoginCallback {
    fun onSuccess(userInfo: AGV2UserInfo)

    fun onFailure(status: LoginFailedStatus)
}
