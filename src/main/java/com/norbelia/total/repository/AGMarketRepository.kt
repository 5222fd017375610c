/*
 * Forwards keyword and page number to MarketApi.getDevelopOtherApps and returns its result.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.MarketApi

class AGMarketRepository(private val api: MarketApi) {
    suspend fun getDevelopOtherApps(keyword: String, page: Int) = api.getDevelopOtherApps(keyword, page)
}
