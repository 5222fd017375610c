package com.norbelia.total.utils

import android.app.Activity
import toast.ToastUtils

/** The about page's version row: a tap shows the version name and code. */
object VersionHelper {

    fun handleClick(activity: Activity) {
        ToastUtils.show("${AppInfoHelper.getVersionName(activity)} (${AppInfoHelper.getVersionCode(activity)})")
    }
}
