package com.norbelia.total.bean

import app.resources.AppGlobals
import android.content.Context

/**
 * Keeps the login token the backend gave, in the app's own preferences so a restart keeps the login.
 * An empty token means logged out.
 */
object TokenManager {
    private const val PREFS = "ag_token"
    private const val KEY_TOKEN = "token"

    private fun prefs() = AppGlobals.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getToken(): String {
        return prefs().getString(KEY_TOKEN, "") ?: ""
    }

    fun setToken(value: String) {
        prefs().edit().putString(KEY_TOKEN, value).apply()
    }

    fun clearToken() {
        setToken("")
    }
}
