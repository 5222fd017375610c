package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.bean.LiveIndex
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The day's weather; without a position the server answers for the place it guesses from the request.
 */
interface AGWeatherApi {
    @GET("weather/daily")
    suspend fun getDailyWeather(): NetDataResponse<FreeWeather>

    @GET("weather/daily")
    suspend fun getDailyWeatherByPosition(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): NetDataResponse<FreeWeather>

    @GET("weather/live_index")
    suspend fun getLiveIndex(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): NetDataResponse<List<LiveIndex>>
}
