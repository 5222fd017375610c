/*
 * Forwards the shipper code and logistic code, in that order, to AGExpressApi.getExpress and
 * returns its result.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGExpressApi

class AGExpressRepository(private val api: AGExpressApi) {
    suspend fun getExpress(shipperCode: String, logisticCode: String) = api.getExpress(shipperCode, logisticCode)
}
