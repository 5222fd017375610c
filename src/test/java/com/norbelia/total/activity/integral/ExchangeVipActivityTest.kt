package com.norbelia.total.activity.integral

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.VipUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Exchanging points for VIP, from the VIP page's exchange entry. */
@RunWith(RobolectricTestRunner::class)
class ExchangeVipActivityTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @After
    fun logOut() {
        TokenManager.clearToken()
    }

    /**
     * Built on first use and then shared by login and isVip for the rest of this test instance.
     */
    private val retrofit by lazy { AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi()) }

    private fun login(phone: String): String {
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit))
        val data = runBlocking {
            bottom.getSms(phone, "com.norbelia.pdf", "device", "86")
            bottom.login(phone, server.lastSmsCode("86", phone), "86")
        }.data
        TokenManager.setToken(data.token)
        return data.user!!.user_id
    }

    /**
     * Uses whatever token is stored at call time, so it reports the server's VIP state, not what
     * any page shows.
     */
    private fun isVip() = runBlocking { AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit)).userInfo() }.data.isVip

    /**
     * Polls for at most 10 s, idling the main looper so posted UI work runs and sleeping 10 ms so
     * network threads can answer. It returns silently on timeout, so the assertions that follow
     * are what fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Opens the exchange page from the VIP page, taps the one-month level and waits for the answer. */
    private fun exchangeOneMonth() {
        val vipPage = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        vipPage.findViewById<View>(R.id.llExchangeVip).performClick()
        // Clicking only records the start intent on the shadow; the test builds the exchange page
        // itself from that intent.
        val intent = shadowOf(vipPage).nextStartedActivity
        val page = Robolectric.buildActivity(ExchangeVipActivity::class.java, intent).setup().get()
        val label = VipUtils.getUnlockModeText(page, 1)
        // first throws NoSuchElementException if no semantics node shows the label.
        var n: SemanticsNode? = nodes(page).first { label in texts(it) }
        // The node carrying the text usually has no click action of its own, so climb to the
        // nearest ancestor that has one. If none exists, n ends as null and the !! below throws.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }   // the loading shown while the exchange runs
    }

    /**
     * Nodes without a Text property give an empty list rather than throwing.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()

    /**
     * Idles first so pending composition is applied, then walks the view tree from the decor view.
     * Every Compose root contributes its whole unmerged semantics tree, so text nodes are found on
     * their own rather than merged into their clickable parent.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found.add(node); node.children.forEach(::walk) }
        fun visit(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        return found
    }

    @Test
    fun enoughPointsBuyAMonthOfVip() {
        val user = login("13800000001")   // 5000 points
        exchangeOneMonth()
        // The one-month level takes 1000 points here: 5000 − 1000 = 4000.
        assertEquals(4000, server.points(user))
        assertTrue(isVip())
    }

    @Test
    fun tooFewPointsAreRefused() {
        val user = login("13900000031")   // a new user: no points
        exchangeOneMonth()
        // A refused exchange must leave the balance at 0 and grant no VIP.
        assertEquals(0, server.points(user))
        assertFalse(isVip())
    }
}
