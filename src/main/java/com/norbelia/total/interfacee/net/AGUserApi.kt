/*
 * Reads the user's info and replaces their avatar.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.NetDataResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AGUserApi {
    @GET("user/info")
    suspend fun userInfo(): NetDataResponse<AGV2UserInfo>

    /**
     * The image goes as one multipart part; the answer carries the user info.
     */
    @Multipart
    @POST("user/avatar")
    suspend fun changeAvatar(@Part file: MultipartBody.Part): NetDataResponse<AGV2UserInfo>
}
