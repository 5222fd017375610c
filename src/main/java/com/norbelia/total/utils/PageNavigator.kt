/*
 * Opens the currency and weather screens with explicit intents from the given context; no
 * FLAG_ACTIVITY_NEW_TASK is set, so callers pass an Activity context.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.activity.AGWeatherComposeActivity

object PageNavigator {

    fun openCurrencyPage(activity: Context) {
        activity.startActivity(
            Intent(
                activity,
                AGCurrencyActivity::class.java
            )
        )
    }

    fun openWeatherPage(context: Context) {
        context.startActivity(
            Intent(
                context,
                AGWeatherComposeActivity::class.java
            )
        )
    }
}
