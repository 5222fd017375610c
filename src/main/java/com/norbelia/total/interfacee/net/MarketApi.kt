/*
 * Searches the developer's other apps by keyword, one page per call; each result is an
 * AdminParams.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketApi {
    @GET("market/apps")
    suspend fun getDevelopOtherApps(
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): NetDataResponse<List<AdminParams>>
}
