/*
 * Returns a new Gson on each call that writes null fields rather than omitting them.
 */
package com.norbelia.total.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    fun createGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .create()
    }
}
