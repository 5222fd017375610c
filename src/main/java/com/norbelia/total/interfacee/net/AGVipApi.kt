/*
 * Changes VIP status in three ways: trading points for a level, the one-day trial, and paid orders
 * that are created and then looked up by trade number.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.HuaweiOneDayVip
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AGVipApi {
    /**
     * Points buy the given level; user info comes back.
     */
    @FormUrlEncoded
    @POST("vip/exchange")
    suspend fun integralExchangeVip(
        @Field("app_name") appName: String,
        @Field("subject") subject: String,
        @Field("level") level: Int
    ): NetDataResponse<AGV2UserInfo>

    /**
     * The trial is claimed with a bodiless POST and checked with a GET on the same path.
     */
    @POST("vip/one_day")
    suspend fun getOneDayVipByTryOut(): NetResponse

    /**
     * The data type is nullable, so callers must handle a null value.
     */
    @GET("vip/one_day")
    suspend fun isGetOneDayVip(): NetDataResponse<HuaweiOneDayVip?>

    /**
     * Places a VIP order; courseSkuCode in the answer is what the payment QR code holds.
     */
    @FormUrlEncoded
    @POST("vip/order")
    suspend fun createVipOrder(
        @Field("unique_sn") uniqueSn: String,
        @Field("priv_auth_id") privAuthId: String,
        @Field("pay_monthly_renewal_automatically") payMonthlyRenewalAutomatically: String,
        @Field("price") price: Double,
        @Field("app_id") appId: String,
        @Field("buy_id") buyId: String,
        @Field("pay_type") payType: String
    ): NetDataResponse<CourseSkuCodeDetail>

    /**
     * Returns the same detail type that createVipOrder does.
     */
    @GET("vip/order")
    suspend fun queryOrder(@Query("out_trade_no") outTradeNo: String): NetDataResponse<CourseSkuCodeDetail>
}
