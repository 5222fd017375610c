/*
 * Delegates to ActivityHelper.setStatusBarColor; icon contrast stays unchanged.
 */
package com.norbelia.total.utils

import android.app.Activity

object StatusBarUtils {

    fun setStatusBarColor(activity: Activity, colorRes: Int) = ActivityHelper.setStatusBarColor(activity, colorRes)
}
