/*
 * Binds each Retrofit service interface into the Hilt singleton graph. Every provider takes the
 * graph's Retrofit and calls create on it, so all services share that instance's base URL and
 * client. As @Singleton bindings, each service proxy is built once, the first time something asks
 * for it, and is then reused for every injection in the application.
 */
package com.norbelia.total.net.di

import com.norbelia.total.interfacee.net.AGApi
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AGContactApi
import com.norbelia.total.interfacee.net.AGCurrencyApi
import com.norbelia.total.interfacee.net.AGDomainApi
import com.norbelia.total.interfacee.net.AGExpressApi
import com.norbelia.total.interfacee.net.AGFeedBackApi
import com.norbelia.total.interfacee.net.AGFileApi
import com.norbelia.total.interfacee.net.AGGoodsApi
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.interfacee.net.AGReceiptApi
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.interfacee.net.AGVipApi
import com.norbelia.total.interfacee.net.AGWeatherApi
import com.norbelia.total.interfacee.net.AGWechatApi
import com.norbelia.total.interfacee.net.AGWithdrawApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.interfacee.net.MarketApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so the bindings live as long as the application and can be
 * injected anywhere in it.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetModule {
    /**
     * JustOneNet calls this provider through its factory with its own Retrofit, outside the graph,
     * so each such call builds a fresh proxy rather than the scoped one.
     */
    @Provides
    @Singleton
    fun provideAGApi(retrofit: Retrofit): AGApi = retrofit.create(AGApi::class.java)

    /**
     * Holds the SMS and phone login calls, on the same base URL as every other service here.
     */
    @Provides
    @Singleton
    fun provideAGBottomApi(retrofit: Retrofit): AGBottomApi = retrofit.create(AGBottomApi::class.java)

    @Provides
    @Singleton
    fun provideAGContactApi(retrofit: Retrofit): AGContactApi = retrofit.create(AGContactApi::class.java)

    @Provides
    @Singleton
    fun provideAGCurrencyApi(retrofit: Retrofit): AGCurrencyApi = retrofit.create(AGCurrencyApi::class.java)

    @Provides
    @Singleton
    fun provideAGDomainApi(retrofit: Retrofit): AGDomainApi = retrofit.create(AGDomainApi::class.java)

    @Provides
    @Singleton
    fun provideAGExpressApi(retrofit: Retrofit): AGExpressApi = retrofit.create(AGExpressApi::class.java)

    @Provides
    @Singleton
    fun provideAGFeedBackApi(retrofit: Retrofit): AGFeedBackApi = retrofit.create(AGFeedBackApi::class.java)

    @Provides
    @Singleton
    fun provideAGFileApi(retrofit: Retrofit): AGFileApi = retrofit.create(AGFileApi::class.java)

    @Provides
    @Singleton
    fun provideAGGoodsApi(retrofit: Retrofit): AGGoodsApi = retrofit.create(AGGoodsApi::class.java)

    /**
     * Also called by JustOneNet outside the graph, each time with the Retrofit for the current
     * base URL.
     */
    @Provides
    @Singleton
    fun provideAGIntegralApi(retrofit: Retrofit): AGIntegralApi = retrofit.create(AGIntegralApi::class.java)

    @Provides
    @Singleton
    fun provideAGReceiptApi(retrofit: Retrofit): AGReceiptApi = retrofit.create(AGReceiptApi::class.java)

    /**
     * JustOneNet's user loader reaches this provider the same way, building a new proxy per call.
     */
    @Provides
    @Singleton
    fun provideAGUserApi(retrofit: Retrofit): AGUserApi = retrofit.create(AGUserApi::class.java)

    @Provides
    @Singleton
    fun provideAGVipApi(retrofit: Retrofit): AGVipApi = retrofit.create(AGVipApi::class.java)

    @Provides
    @Singleton
    fun provideAGWeatherApi(retrofit: Retrofit): AGWeatherApi = retrofit.create(AGWeatherApi::class.java)

    @Provides
    @Singleton
    fun provideAGWechatApi(retrofit: Retrofit): AGWechatApi = retrofit.create(AGWechatApi::class.java)

    @Provides
    @Singleton
    fun provideAGWithdrawApi(retrofit: Retrofit): AGWithdrawApi = retrofit.create(AGWithdrawApi::class.java)

    @Provides
    @Singleton
    fun provideAccountAndSafeApi(retrofit: Retrofit): AccountAndSafeApi = retrofit.create(AccountAndSafeApi::class.java)

    /**
     * A service interface missing from this list has no binding, so it cannot be injected even
     * though Retrofit could create it.
     */
    @Provides
    @Singleton
    fun provideMarketApi(retrofit: Retrofit): MarketApi = retrofit.create(MarketApi::class.java)
}
