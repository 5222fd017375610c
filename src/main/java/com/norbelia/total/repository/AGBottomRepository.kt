/*
 * Forwards getSms and login to AGBottomApi with the same arguments in the same order, returning
 * the API's results unchanged to the suspend caller.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGBottomApi

class AGBottomRepository(private val api: AGBottomApi) {
    suspend fun getSms(phone: String, packageName: String, deviceUniqueId: String, areaCode: String) =
        api.getSms(phone, packageName, deviceUniqueId, areaCode)

    suspend fun login(phone: String, code: String, areaCode: String) = api.login(phone, code, areaCode)
}
