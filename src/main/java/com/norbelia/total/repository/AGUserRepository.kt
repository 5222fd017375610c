package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGUserApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AGUserRepository(private val api: AGUserApi) {
    suspend fun userInfo() = api.userInfo()

    suspend fun changeAvatar(file: File) = api.changeAvatar(
        MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    )
}
