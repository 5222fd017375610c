/*
 * Stores AdminParams under the key "ag_net_params": reading parses the default MMKV string with
 * Gson and gives null if it is absent or empty, while saving delegates to JsonStore.
 */
package com.norbelia.total.utils

import com.norbelia.total.bean.AdminParams
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object AdminParamsStore {
    fun getAdminParams(): AdminParams? {
        val json =
            MMKV.defaultMMKV().decodeString("ag_net_params")
        if (json.isNullOrEmpty()) {
            return null
        }
        return Gson().fromJson(json, AdminParams::class.java)
    }


    fun saveAdminParams(adminParams: AdminParams) {
        JsonStore.saveObject("ag_net_params", adminParams)
    }
}
