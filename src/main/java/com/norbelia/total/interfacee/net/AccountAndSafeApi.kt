/*
 * Deletes the account by a POST with no parameters; only status returns.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetResponse
import retrofit2.http.POST

interface AccountAndSafeApi {
    @POST("user/delete")
    suspend fun deleteAccount(): NetResponse
}
