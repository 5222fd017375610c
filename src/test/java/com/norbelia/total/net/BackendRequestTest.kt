package com.norbelia.total.net

import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.bean.Express
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGExpressApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGExpressRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.AGExpressViewModel
import com.norbelia.total.viewmodel.AGIntegralViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackendRequestTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @After
    fun logOut() {
        TokenManager.clearToken()
    }

    private fun retrofit() =
        AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi())

    private fun expressViewModel() =
        AGExpressViewModel(AGExpressRepository(NetModule_ProvideAGExpressApiFactory.provideAGExpressApi(retrofit())))

    /** Runs the main looper until the callback has delivered a value. */
    private fun <T> await(result: () -> T?): T {
        // Gives up after 10 s of real time and throws, so a missing callback fails the test
        // instead of hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun parcelTraceReachesTheCaller() {
        var express: Express? = null
        // The error callback rethrows, so any failure surfaces as an AssertionError.
        expressViewModel().getExpress("SF", "SF1000000001", { express = it }, { throw AssertionError(it) })
        val trace = await { express }
        assertEquals(200, trace.returnCode)
        assertEquals(listOf("Delivered, signed by the receiver", "Arrived at Beijing hub", "Picked up in Shenzhen"),
            trace.data.map { it.context })
    }

    @Test
    fun serverErrorAndUnreachableServerReachPsError() {
        val viewModel = expressViewModel()
        var code: Int? = null
        // Only the next request fails; its status 500 must reach the error callback unchanged.
        server.failNextRequest(500)
        viewModel.launchNetRequest({ viewModel.mRepository.getExpress("SF", "SF1000000001") }, {}, { c, _ -> code = c })
        assertEquals(500, await { code })

        server.stop()
        // Reset so await waits for the second answer rather than returning the first.
        code = null
        viewModel.launchNetRequest({ viewModel.mRepository.getExpress("SF", "SF1000000001") }, {}, { c, _ -> code = c })
        assertEquals(-1, await { code })
    }

    @Test
    fun loggedInUserSeesTheirPoints() {
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit()))
        val login = runBlocking {
            bottom.getSms("13800000001", "com.norbelia.pdf", "device", "86")
            bottom.login("13800000001", server.lastSmsCode("86", "13800000001"), "86")
        }
        TokenManager.setToken(login.data.token)
        val viewModel = AGIntegralViewModel(AGIntegralRepository(NetModule_ProvideAGIntegralApiFactory.provideAGIntegralApi(retrofit())))
        viewModel.getIntegral()
        // A total of 0 counts as no answer yet, so await keeps polling until the loaded 5000
        // arrives.
        assertEquals(5000L, await { viewModel.mIntegralTotal.value.takeIf { it > 0 } })
    }
}
