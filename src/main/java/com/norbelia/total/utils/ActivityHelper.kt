/*
 * Holds one activity reference for later lookups and adjusts the status bar. init stores the
 * activity weakly, so getMainActivity returns null before init and after the activity is
 * collected.
 */
package com.norbelia.total.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import java.lang.ref.WeakReference

/**
 * Keeps the main activity and reads / sets the status bar.
 */
object ActivityHelper {

    private var mainActivity: WeakReference<Activity>? = null

    fun init(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    fun getMainActivity(): Activity? = mainActivity?.get()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        // Looks the framework dimension up by name; id 0 means it was not found, and the height
        // then reads 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @Suppress("DEPRECATION")
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** lightBar: dark status bar icons (for a light colour). */
    fun setStatusBarColor(activity: Activity, lightBar: Boolean, colorRes: Int) {
        setStatusBarColor(activity, colorRes)
        // Runs after the colour is set; true gives dark icons.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
