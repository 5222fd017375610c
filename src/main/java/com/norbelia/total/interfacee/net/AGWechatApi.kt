package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.ThirdParty
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * WeChat login: the code from the WeChat app gives the account; once bound to a phone it carries a token.
 */
interface AGWechatApi {
    @FormUrlEncoded
    @POST("wechat/login")
    suspend fun wechatLogin(@Field("code") code: String): NetDataResponse<ThirdParty>

    @FormUrlEncoded
    @POST("wechat/bind")
    suspend fun bindPhone(
        @Field("openid") openid: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): NetDataResponse<ThirdParty>
}
