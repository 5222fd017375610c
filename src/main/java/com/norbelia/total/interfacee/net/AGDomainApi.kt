package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET

/**
 * Where uploaded files are served from.
 */
interface AGDomainApi {
    @GET("file/domain")
    suspend fun getFileDomain(): NetDataResponse<String>
}
