package com.norbelia.total.net

import backend.BackendStandIn
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGVipApiFactory
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.viewmodel.AGVIpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VipOrderTest {
    private val server = BackendStandIn.start()

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AGNetModule.BASE_URL_PROPERTY)
        TokenManager.clearToken()
    }

    /** The VIP page's lifetime plan (code 4): the order leaves the user unpaid until the payment is marked. */
    @Test
    fun lifetimeOrderGrantsVipOnlyOncePaid() {
        System.setProperty(AGNetModule.BASE_URL_PROPERTY, server.baseUrl())
        val retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi())
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit))
        val users = AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit))
        TokenManager.setToken(runBlocking {
            bottom.getSms("13900000009", "com.norbelia.pdf", "device", "86")
            bottom.login("13900000009", server.lastSmsCode("86", "13900000009"), "86")
        }.data.token)

        var order: CourseSkuCodeDetail? = null
        AGVIpViewModel(AGVipRepository(NetModule_ProvideAGVipApiFactory.provideAGVipApi(retrofit)))
            .createVipOrder("device", "4", "2", 199.0, "", "buy", "qr", { order = it }, { throw AssertionError(it) })
        val end = System.currentTimeMillis() + 10_000
        while (order == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertFalse(runBlocking { users.userInfo() }.data.isVip)   // unpaid
        server.markPaid(order!!.out_trade_no)
        assertTrue(runBlocking { users.userInfo() }.data.isPermanentVIP)
    }
}
