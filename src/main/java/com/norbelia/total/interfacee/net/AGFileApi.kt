/*
 * Uploads a file in a two-part multipart request and deletes an uploaded file by key.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.UploadedFile
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AGFileApi {
    @Multipart
    @POST("file/upload")
    suspend fun upload(@Part key: MultipartBody.Part, @Part file: MultipartBody.Part): NetDataResponse<UploadedFile>

    /**
     * Here key is a form field, while upload sends it as a multipart part.
     */
    @FormUrlEncoded
    @POST("file/delete")
    suspend fun deleteFile(@Field("key") key: String): NetResponse
}
