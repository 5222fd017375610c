/*
 * Keeps objects as Gson JSON strings in MMKV's default instance. A missing or empty stored string
 * returns null before Gson runs, and saveObject returns MMKV's encode result.
 */
package com.norbelia.total.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object JsonStore {
    fun <T : Any> decodeObject(key: String?, clazz: Class<T>?): T? {
        val json = MMKV.defaultMMKV().decodeString(key)
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, clazz)
    }

    fun saveObject(key: String, obj: Any?): Boolean {
        return MMKV.defaultMMKV().encode(key, Gson().toJson(obj))
    }
}
