/*
 * Lists goods, exchanges one sub-item for an order, and lists past orders.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AGGoodsApi {
    @GET("goods/list")
    suspend fun getGoodsList(): NetDataResponse<List<Goods>>

    /**
     * The exchange posts the sub-goods id, the count and a receipt id from the address list, and
     * returns the new order.
     */
    @FormUrlEncoded
    @POST("goods/exchange")
    suspend fun exchange(
        @Field("sub_goods_id") subGoodsId: Long,
        @Field("count") count: Int,
        @Field("receipt_id") receiptId: Long
    ): NetDataResponse<GoodsOrder>

    @GET("goods/orders")
    suspend fun getOrders(): NetDataResponse<List<GoodsOrder>>
}
