package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppActionHelper {

    /** Rating: this app's page in the app market. */
    fun rate(activity: Activity) = AppNavigator.openAppInMarket(activity)

    /** This app's page in the system settings. */
    fun openSettings(activity: Activity) {
        AppNavigator.startActivitySafely(
            activity,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }
}
