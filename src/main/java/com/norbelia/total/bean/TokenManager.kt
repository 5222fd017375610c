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

    @Volatile
    private var token: String? = null

    private fun prefs() = ActivityThread.currentApplication()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getToken(): String {
        return token ?: prefs()?.getString(KEY_TOKEN, "")?.also { token = it } ?: ""
    }

    fun setToken(value: String) {
        token = value
        prefs()?.edit()?.putString(KEY_TOKEN, value)?.apply()
    }

    fun clearToken() {
        setToken("")
    }
}
