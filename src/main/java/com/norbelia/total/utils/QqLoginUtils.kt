package com.norbelia.total.utils

import android.content.Context

/**
 * QQ login. The Tencent QQ SDK is not on the class path: nothing to set up, and QQ login stays unavailable.
 */
object QqLoginUtils {

    var isSdkReady = false
        private set

    fun initSdk(context: Context) {
        isSdkReady = false
    }
}
