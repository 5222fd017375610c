/*
 * Looks up one shipment by GET, sending the shipper code and the logistic code as query
 * parameters.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.Express
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AGExpressApi {
    @GET("express")
    suspend fun getExpress(
        @Query("shipper_code") shipperCode: String,
        @Query("logistic_code") logisticCode: String
    ): NetDataResponse<Express>
}
