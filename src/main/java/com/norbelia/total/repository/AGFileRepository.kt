/*
 * Sends files to AGFileApi as two multipart form parts, key and file, and deletes stored files by
 * key; upload takes a RequestBody the caller builds.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGFileApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AGFileRepository(private val api: AGFileApi) {
    /**
     * Uploads file under key; the body reports how many bytes have gone out.
     */
    suspend fun upload(file: File, key: String, body: RequestBody) = api.upload(
        MultipartBody.Part.createFormData("key", key),
        MultipartBody.Part.createFormData("file", file.name, body)
    )

    suspend fun deleteFile(key: String) = api.deleteFile(key)

    fun mediaType(file: File) = (if (file.name.endsWith(".mp4", true)) "video/mp4" else "image/*").toMediaTypeOrNull()
}
