/*
 * Turns any object, including null, into JSON text using default Gson settings.
 */
package com.norbelia.total.utils

import com.google.gson.Gson

abstract class JsonUtils {
    companion object {
        private val gson = Gson()
        fun toJsonString(obj: Any?): String {
            return Gson().toJson(obj)
        }
    }
}
