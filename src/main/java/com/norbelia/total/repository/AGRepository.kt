/*
 * Forwards four calls to AGApi; only networkOtherParams takes input, the package name, which goes
 * on unchanged.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGApi

class AGRepository(private val api: AGApi) {
    suspend fun getNetWorkParams() = api.getNetWorkParams()

    suspend fun networkOtherParams(packageName: String) = api.networkOtherParams(packageName)

    suspend fun getAllPackAgeNames() = api.getAllPackAgeNames()

    suspend fun getMarketUrl() = api.getMarketUrl()
}
