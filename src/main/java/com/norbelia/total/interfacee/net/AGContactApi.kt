/*
 * One parameterless GET; the contact details come back in the answer's data.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.ContactInfo
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET

interface AGContactApi {
    @GET("contact")
    suspend fun getContact(): NetDataResponse<ContactInfo>
}
