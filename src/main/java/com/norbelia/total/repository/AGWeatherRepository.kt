/*
 * Fetches weather through AGWeatherApi, preferring the device's own position. getDailyWeather
 * calls lastKnownLocation first and picks the position endpoint or the plain one from its result;
 * the other two calls take coordinates from the caller.
 */
package com.norbelia.total.repository

import android.annotation.SuppressLint
import app.resources.AppGlobals
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.norbelia.total.interfacee.net.AGWeatherApi

class AGWeatherRepository(private val api: AGWeatherApi) {
    /**
     * The day's weather at the device's last known position; without one (or without the location
     * permission) the backend answers for the place it guesses.
     */
    suspend fun getDailyWeather() = lastKnownLocation()?.let {
        // Latitude and longitude go as strings in Double.toString form.
        api.getDailyWeatherByPosition(it.latitude.toString(), it.longitude.toString())
    } ?: api.getDailyWeather()

    suspend fun getDailyWeatherByPosition(latitude: String, longitude: String) =
        api.getDailyWeatherByPosition(latitude, longitude)

    suspend fun getLiveIndex(latitude: String, longitude: String) = api.getLiveIndex(latitude, longitude)

    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? {
        val context = AppGlobals.getAppContext()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            // Reads the cached fix of every enabled provider and keeps the newest by time; no
            // enabled providers, or none with a cached fix, gives null and so the plain endpoint.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
