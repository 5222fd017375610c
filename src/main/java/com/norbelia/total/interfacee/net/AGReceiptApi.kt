/*
 * Lists, adds and deletes the user's delivery addresses.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.Receipt
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AGReceiptApi {
    @GET("receipt/list")
    suspend fun getReceiptList(): NetDataResponse<List<Receipt>>

    /**
     * All five values go as form fields, with check sent as an Int; the created entry comes back
     * in the answer's data.
     */
    @FormUrlEncoded
    @POST("receipt/add")
    suspend fun addReceipt(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("province_city_district") provinceCityDistrict: String,
        @Field("address") address: String,
        @Field("check") check: Int
    ): NetDataResponse<Receipt>

    /**
     * Deleting by id answers with status only.
     */
    @FormUrlEncoded
    @POST("receipt/delete")
    suspend fun deleteReceipt(@Field("id") id: Long): NetResponse
}
