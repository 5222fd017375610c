/*
 * Declares two form-encoded POSTs. The first asks the server to text a code to the phone and
 * answers with status only; the second trades phone, code and area code for login data.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.V2LoginData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Phone login: the SMS code and the login with it.
 */
interface AGBottomApi {
    /**
     * Only this call carries the device id and package name.
     */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun getSms(
        @Field("phone") phone: String,
        @Field("package_name") packageName: String,
        @Field("device_id") deviceUniqueId: String,
        @Field("area_code") areaCode: String
    ): NetResponse

    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("area_code") areaCode: String
    ): NetDataResponse<V2LoginData>
}
