/*
 * Builds the app's single Retrofit for the Hilt singleton component: provideBaseUrlApi chooses the
 * backend root, and provideDefaultRetrofit receives that string as baseUrl and attaches an OkHttp
 * client with timeouts and a header interceptor. Both are @Singleton, so the property is read once
 * per component.
 */
package com.norbelia.total.net.module

import app.resources.AppGlobals
import com.norbelia.total.bean.TokenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AGNetModule {
    /**
     * The setting that names the backend: the start command and the tests set it to the stand-in on 127.0.0.1.
     */
    const val BASE_URL_PROPERTY = "norbelia.base_url"
    const val DEFAULT_BASE_URL = "https://api.homepage.example/"

    @Provides
    @Singleton
    fun provideBaseUrlApi(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)
        // A missing (null) or empty property falls back to DEFAULT_BASE_URL, which already ends in
        // a slash.
        if (url.isNullOrEmpty()) {
            return DEFAULT_BASE_URL
        }
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended only
        // when absent.
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Every request carries the login token and the app's package name as headers.
     */
    @Provides
    @Singleton
    fun provideDefaultRetrofit(baseUrl: String): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("token", TokenManager.getToken())
                    .header("package", AppGlobals.getAppContext().packageName)
                    .build()
                // TokenManager.getToken() runs inside the interceptor on each request, so a token
                // set after login is sent without rebuilding this client.
                chain.proceed(request)
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
