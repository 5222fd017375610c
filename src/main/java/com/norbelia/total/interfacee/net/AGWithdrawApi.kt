/*
 * Covers cash withdrawal: reading the check data, binding a payout account, withdrawing an amount
 * and listing past withdrawals.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.IntegralTotal
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithdrawHistory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AGWithdrawApi {
    @GET("withdraw/check")
    suspend fun withDrawCheck(): NetDataResponse<WithDrawCheck>

    /**
     * Binding sends the account, the holder's name and a method id as form fields, and gets status
     * only.
     */
    @FormUrlEncoded
    @POST("withdraw/bind")
    suspend fun bindAccount(
        @Field("account") account: String,
        @Field("name") name: String,
        @Field("method_id") methodId: Int
    ): NetResponse

    /**
     * amount is sent as a Float; the answer is an IntegralTotal.
     */
    @FormUrlEncoded
    @POST("withdraw")
    suspend fun withdraw(@Field("amount") amount: Float): NetDataResponse<IntegralTotal>

    @GET("withdraw/history")
    suspend fun withdrawHistory(): NetDataResponse<List<WithdrawHistory>>
}
