package com.norbelia.total.utils

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import app.resources.StringIds
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.activity.AGMoreFunctionComposeActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.bean.VipType
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGVipApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** VipUtils.requireVip and the VIP-tips popup it shows: VIP, points and free-day tabs. */
@RunWith(RobolectricTestRunner::class)
class VipUtilsTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @After
    fun logOut() {
        TokenManager.clearToken()
    }

    private fun retrofit() = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi())

    private fun login(phone: String) {
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit()))
        TokenManager.setToken(runBlocking {
            bottom.getSms(phone, "com.norbelia.pdf", "device", "86")
            bottom.login(phone, server.lastSmsCode("86", phone), "86")
        }.data.token)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun nodes(view: View, found: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), found)
    }

    private fun collect(node: SemanticsNode, found: MutableList<SemanticsNode>) {
        found.add(node)
        node.children.forEach { collect(it, found) }
    }

    private fun withText(activity: Activity, text: String): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val found = ArrayList<SemanticsNode>()
        nodes(activity.window.decorView, found)
        return found.filter { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
    }

    private fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aNonVipAskedForAVipFeatureSeesThePopupInstead() {
        val activity = Robolectric.buildActivity(AGMoreFunctionComposeActivity::class.java).setup().get()
        var ran = false
        VipUtils.requireVip(activity, { ran = true })
        waitFor { withText(activity, activity.getString(StringIds.vipTabTitle)).isNotEmpty() }
        assertTrue(withText(activity, activity.getString(StringIds.integralTabTitle)).isNotEmpty())
        assertFalse(ran)
    }

    @Test
    fun theFreeDayIsOfferedOnceAndMakesTheUserVip() {
        login("13900000021")
        val activity = Robolectric.buildActivity(AGMoreFunctionComposeActivity::class.java).setup().get()
        var ran = false
        VipUtils.requireVip(activity, { ran = true })
        val freeDay = activity.getString(StringIds.freeOneDayTabTitle)
        waitFor { withText(activity, freeDay).isNotEmpty() }
        click(withText(activity, freeDay).first())
        waitFor { withText(activity, freeDay).size == 2 }
        click(withText(activity, freeDay).last())
        waitFor { ran }
        assertTrue(runBlocking { AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit())).userInfo() }.data.isVip)
        assertTrue(MMKV.defaultMMKV().decodeBool("one_day_vip", false))

        // On another install of the app the server's record (isGetOneDayVip) withholds the tab.
        MMKV.defaultMMKV().removeValueForKey("one_day_vip")
        val tips = AGVipTipsPopupWindowViewModel(
            AGIntegralRepository(NetModule_ProvideAGIntegralApiFactory.provideAGIntegralApi(retrofit())),
            AGVipRepository(NetModule_ProvideAGVipApiFactory.provideAGVipApi(retrofit()))
        )
        tips.initTabTitles(activity, 300, UnLockFunctionMode.All)
        waitFor { MMKV.defaultMMKV().decodeBool("one_day_vip", false) }
        assertEquals(listOf(VipType.VIP, VipType.INTEGRAL), tips.tabTitles.map { it.type })
    }
}
