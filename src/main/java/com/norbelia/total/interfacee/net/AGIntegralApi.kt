/*
 * Reads the points total, pages through the points history and spends points.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.IntegralTotal
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AGIntegralApi {
    @GET("integral/total")
    suspend fun integralRank(): NetDataResponse<IntegralTotal>

    @GET("integral/history")
    suspend fun integralHistory(@Query("page") page: Int): NetDataResponse<List<IntegralHistory>>

    /**
     * Spending posts the amount and a subject as form fields and answers with an IntegralTotal,
     * the same type integralRank returns.
     */
    @FormUrlEncoded
    @POST("integral/cost")
    suspend fun costIntegral(@Field("integral") integral: Int, @Field("subject") subject: String): NetDataResponse<IntegralTotal>
}
