package com.norbelia.total.utils

import android.content.Context

object AppLaunchUtils {

    /** Starts an installed app by its launcher entry; false when it has none. */
    fun launchApp(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        return AppNavigator.startActivitySafely(context, intent)
    }
}
