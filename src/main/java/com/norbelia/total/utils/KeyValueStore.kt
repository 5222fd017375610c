package com.norbelia.total.utils

import com.tencent.mmkv.MMKV

/**
 * Plain values in the default MMKV, and the dialogs' enter / exit animations.
 */
object KeyValueStore {

    val enterAnim: Int = android.R.anim.fade_in

    val exitAnim: Int = android.R.anim.fade_out

    fun getString(key: String): String = MMKV.defaultMMKV().decodeString(key, "") ?: ""

    /** The update entry is hidden when "hide_update" is stored true. */
    fun isUpdateHidden(): Boolean = MMKV.defaultMMKV().decodeBool("hide_update", false)
}
