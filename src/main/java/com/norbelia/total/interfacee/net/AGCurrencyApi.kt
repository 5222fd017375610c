/*
 * Fetches a list of exchange rates for the currency given as the base query parameter.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.CurrencyRate
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AGCurrencyApi {
    @GET("currency/rates")
    suspend fun getRates(@Query("base") base: String): NetDataResponse<List<CurrencyRate>>
}
