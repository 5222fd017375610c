package com.norbelia.total.bean

import android.app.ActivityThread
import android.content.Context

/**
 * Keeps the login token the backend gave, in the app's own preferences so a restart keeps the login.
 * An empty token means logged out.
 */
object TokenManager {
    private const val PREFS = "ag_token"
    private const val KEY_TOKEN = "token"

    private fun prefs() = ActivityThread.currentApplication()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getToken(): String {
        return prefs()?.getString(KEY_TOKEN, "") ?: ""
    }

    fun setToken(value: String) {
        prefs()?.edit()?.putString(KEY_TOKEN, value)?.apply()
    }

    fun clearToken() {
        setToken("")
    }
}
