package com.norbelia.total.utils

import android.app.Activity
import android.view.WindowManager

object ActivityUtils {

    /** A payment screen: its content stays out of screenshots and recent-apps previews. */
    fun setUp(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
