package com.norbelia.total.net

import android.content.Context
import android.util.Log
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.net.di.NetModule_ProvideAGApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.AdminParamsStore
import com.norbelia.total.utils.LoginUtils2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The start-up loads outside the view models: the app's admin params, the logged-in user and their points.
 */
object JustOneNet {
    private const val TAG = "JustOneNet"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var retrofitUrl = ""
    private var retrofit: Retrofit? = null

    /**
     * Built again when the base URL setting changed since the last request.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val url = AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi()
        val current = retrofit
        if (current != null && url == retrofitUrl) {
            return current
        }
        retrofitUrl = url
        return AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(url).also { retrofit = it }
    }

    private fun repository() = AGRepository(NetModule_ProvideAGApiFactory.provideAGApi(retrofit()))

    private fun userRepository() = AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit()))

    private fun integralRepository() =
        AGIntegralRepository(NetModule_ProvideAGIntegralApiFactory.provideAGIntegralApi(retrofit()))

    /**
     * The logged-in user's points as last loaded; 0 until then.
     */
    @Volatile
    var integralTotal: Long = 0
        private set

    fun initAll() {
        initNetWorkParams()
        initUserInfo {}
    }

    /**
     * Loads the admin params and stores them (AdminParamsStore); the registration number also goes to the
     * default MMKV under "registration_number", where the account page reads it.
     */
    fun initNetWorkParams() {
        request({ repository().getNetWorkParams() }) {
            AdminParamsStore.saveAdminParams(it.data)
            MMKV.defaultMMKV().encode("registration_number", it.data.registration_number)
        }
    }

    /**
     * When logged in, loads the user, stores it (LoginUtils2) and then calls onLoaded.
     */
    fun initUserInfo(onLoaded: () -> Unit) {
        if (!LoginUtils2.isLoggedIn()) {
            return
        }
        request({ userRepository().userInfo() }) {
            LoginUtils2.saveUserInfo(it.data)
            onLoaded()
        }
    }

    /**
     * When logged in, loads the user's points into integralTotal.
     */
    fun initIntegralInfo(context: Context) {
        if (!LoginUtils2.isLoggedIn()) {
            return
        }
        request({ integralRepository().integralRank() }) {
            integralTotal = it.data.total_fraction
        }
    }

    private fun <T : NetResponse> request(call: suspend () -> T, onSuccess: (T) -> Unit) {
        scope.launch {
            try {
                val response = call()
                if (response.code == 200) {
                    onSuccess(response)
                } else {
                    Log.w(TAG, "request failed: ${response.code} ${response.msg}")
                }
            } catch (e: Exception) {
                Log.w(TAG, "request failed: $e")
            }
        }
    }
}
