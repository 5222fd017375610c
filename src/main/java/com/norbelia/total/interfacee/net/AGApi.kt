package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.AGPackageNames
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's settings (for the package the request names in its "package" header) and the developer's apps.
 */
interface AGApi {
    @GET("app/params")
    suspend fun getNetWorkParams(): NetDataResponse<AdminParams>

    @GET("app/params/other")
    suspend fun networkOtherParams(@Query("package_name") packageName: String): NetDataResponse<AdminParams>

    @GET("app/packages")
    suspend fun getAllPackAgeNames(): NetDataResponse<List<AGPackageNames>>

    @GET("app/market_url")
    suspend fun getMarketUrl(): NetDataResponse<String>
}
