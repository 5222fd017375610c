package com.norbelia.total.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceUtils {

    /** This device's id for orders: ANDROID_ID, or a random one kept in the app's preferences. */
    @SuppressLint("HardwareIds")
    fun getUniqueSn(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!id.isNullOrEmpty()) return id
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("unique_sn", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("unique_sn", it).apply()
        }
    }
}
