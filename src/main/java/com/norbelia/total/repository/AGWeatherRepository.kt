package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGWeatherApi

class AGWeatherRepository(private val api: AGWeatherApi) {
    suspend fun getDailyWeather() = api.getDailyWeather()

    suspend fun getDailyWeatherByPosition(latitude: String, longitude: String) =
        api.getDailyWeatherByPosition(latitude, longitude)

    suspend fun getLiveIndex(latitude: String, longitude: String) = api.getLiveIndex(latitude, longitude)
}
