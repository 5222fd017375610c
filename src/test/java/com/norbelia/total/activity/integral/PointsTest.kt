package com.norbelia.total.activity.integral

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FlowSingleTextAdapter
import app.adapter.OrderAdapter
import app.resources.ColorIds
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.TokenManager
import app.resources.StringIds
import app.resources.StringIds2
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGGoodsApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGReceiptApiFactory
import com.norbelia.total.repository.AGGoodsRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGReceiptRepository
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The points pages as the menu's "points" entry opens them, against the backend stand-in, for user u1 (5000 points). */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @Before
    fun logIn() {
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit()))
        TokenManager.setToken(runBlocking {
            bottom.getSms("13800000001", "com.norbelia.pdf", "device", "86")
            bottom.login("13800000001", server.lastSmsCode("86", "13800000001"), "86")
        }.data.token)
    }

    @After
    fun logOut() {
        TokenManager.clearToken()
    }

    @Test
    fun pointsTotalAndHistory() {
        // Spends 300 points with the reason "Print" before the page opens. The total must then
        // read 5000 − 300 = 4700, and the detail list must contain "Print".
        runBlocking { AGIntegralRepository(NetModule_ProvideAGIntegralApiFactory.provideAGIntegralApi(retrofit())).costIntegral(300, "Print") }
        val points = open(system(), R.string.integralTitle)
        // The expected text comes from the format resource with a Long argument, so it matches
        // only if the page formats the total the same way.
        waitFor(points, points.getString(R.string.pointsTotalFormat, 4700L))
        waitFor(open(points, R.string.integralDetailTitle), "Print")
    }

    @Test
    fun withdrawWithinTheBalanceSucceedsAndOneAboveIsRefused() {
        val withdraw = open(system(), R.string.withdrawTitle)
        waitFor(withdraw, withdraw.getString(R.string.accountHint))
        type(withdraw, withdraw.getString(R.string.accountHint), "reader@pay.example")
        type(withdraw, withdraw.getString(R.string.realNameHint), "Reader")
        // The account is saved first; the amount field is waited for only after this.
        click(withdraw, withdraw.getString(R.string.save))
        val amount = withdraw.getString(R.string.withdrawAmountHint)
        waitFor(withdraw, amount)
        // An amount of 6 is refused with the toast and leaves the balance at 5000. An amount of 2
        // is accepted and takes 2000 points, so 6 would have needed 6000 > 5000.
        type(withdraw, amount, "6")
        click(withdraw, withdraw.getString(StringIds2.withdrawLabel))
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("Not enough points") == true }
        assertEquals(5000L, server.points("u1"))
        type(withdraw, amount, "2")
        click(withdraw, withdraw.getString(StringIds2.withdrawLabel))
        // A successful withdrawal opens a record page, and the row naming the account must appear
        // there.
        val row = waitFor(start(next(withdraw)).get(), "reader@pay.example")
        assertTrue(row.toString(), "Pending" in row && "0" !in row && "1" !in row)   // the status's text, no balance
        assertEquals(3000L, server.points("u1"))
    }

    @Test
    fun loggingInFromTheWithdrawPageShowsIt() {
        // Drops the token set in logIn, so the withdraw page starts logged out.
        TokenManager.clearToken()
        val page = start(next(system().also { click(it, it.getString(R.string.withdrawTitle)) }))
        val withdraw = page.get()
        click(withdraw, withdraw.getString(StringIds2.goLogin))
        page.pause()   // as Android does while the login page is on top
        val login = start(next(withdraw)).get()
        type(login, login.getString(R.string.phoneHint), "13800000001")
        click(login, login.getString(R.string.getSmsCode))
        waitFor { server.lastSmsCode("86", "13800000001") != null }
        type(login, login.getString(R.string.smsCodeHint), server.lastSmsCode("86", "13800000001"))
        click(login, login.getString(StringIds2.goLogin))
        waitFor { login.isFinishing }
        // After the login page finishes, the withdraw page is resumed; the test expects it to show
        // the account form for the new login.
        page.resume()
        waitFor(withdraw, withdraw.getString(R.string.accountHint))
    }

    /** The phone case (3000 plus its 10% platform fee) costs the 3300 its card shows; back on the list it counts as redeemed. */
    @Test
    fun exchangingAGiftChargesItsShownPriceAndAddsAnOrder() {
        // Adds a shipping address through the API before the gift flow starts.
        addAddress()
        val gifts = start(next(system().also { click(it, it.getString(R.string.giftExchangeTitle)) }))
        waitFor(gifts.get(), "3300")
        click(gifts.get(), "Phone case")
        val detail = start(next(gifts.get())).get()
        click(detail, "Clear")
        waitFor(start(next(detail)).get(), "Clear")
        // 5000 − 3300 = 1700.
        assertEquals(1700L, server.points("u1"))
        // pause then resume gives the list page a lifecycle pass, after which it must show the
        // buy-count label followed by 1.
        gifts.pause().resume()
        waitFor(gifts.get(), gifts.get().getString(StringIds.buyCountLabel) + 1)
    }

    /** A kind out of stock only says so, its box left unchecked; the row that showed it, rebound to a kind in stock, is not grey. */
    @Test
    fun aKindOutOfStockIsNotChosenAndLeavesNoGreyOnItsRow() {
        val gifts = start(next(system().also { click(it, it.getString(R.string.giftExchangeTitle)) }))
        waitFor(gifts.get(), "Notebook")
        click(gifts.get(), "Notebook")
        val detail = start(next(gifts.get())).get()
        // single throws unless exactly one visible CheckBox has this text.
        fun box(name: String) = views(detail.window.decorView).filterIsInstance<CheckBox>().single { it.text == name }
        click(detail, "A5 red")
        assertEquals(detail.getString(StringIds.noStockTip), ShadowToast.getTextOfLatestToast())
        assertFalse(box("A5 red").isChecked)
        // The kinds are the second adapter inside the detail list's ConcatAdapter.
        val kinds = (detail.findViewById<RecyclerView>(R.id.emptyListRecycler).adapter as ConcatAdapter).adapters[1] as FlowSingleTextAdapter
        // Reversing the goods' sub_goods rebinds each row to a different kind. The row that showed
        // the out-of-stock kind now shows an in-stock one, and its text colour must no longer be
        // the no-stock colour.
        kinds.setData((detail.intent.getSerializableExtra("data") as Goods).sub_goods.reversed().toMutableList())
        // Lets the RecyclerView rebind before the colour is read.
        idle()
        assertNotEquals(detail.getColor(ColorIds.noStockTextColor), box("A5 blue").currentTextColor)
    }

    @Test
    fun anAddressAddedShowsInTheList() {
        val list = start(next(system().also { click(it, it.getString(R.string.receiptListTitle)) }))
        // Clicking this text on the list page starts the add-address page, which next collects.
        click(list.get(), list.get().getString(R.string.receiptListTitle))
        val add = start(next(list.get())).get()
        type(add, add.getString(R.string.consigneeName), "Reader")
        type(add, add.getString(R.string.consigneePhone), "13800000001")
        type(add, add.getString(R.string.consigneeRegion), "Beijing")
        type(add, add.getString(R.string.consigneeAddress), "1 Main Street")
        click(add, add.getString(R.string.save))
        waitFor { add.isFinishing }
        // pause then resume gives the list a lifecycle pass; the new row joins name and phone with
        // a comma.
        list.pause().resume()
        waitFor(list.get(), "Reader,13800000001")
    }

    @Test
    fun anOrdersParcelTraceShowsItsSteps() {
        val receipt = addAddress()
        // Exchanges goods 21, quantity 1, to the new address directly through the API, so the
        // order list has an order to show.
        runBlocking { AGGoodsRepository(NetModule_ProvideAGGoodsApiFactory.provideAGGoodsApi(retrofit())).exchange(21, 1, receipt) }
        val orders = open(system(), R.string.orderListTitle)
        waitFor(orders, "Phone case")
        // The row's roundTextView18 opens the parcel trace page.
        orders.findViewById<View>(R.id.roundTextView18).performClick()
        waitFor(start(next(orders)).get(), "Order received, waiting for pickup")
    }

    /** A completed order (status 3), shown on the row of a shipped one, offers neither its parcel nor another exchange. */
    @Test
    fun aCompletedOrderOffersNoParcelNorExchange() {
        // Keeps the order returned by the API so a copy with another status can be bound below.
        val order = runBlocking { AGGoodsRepository(NetModule_ProvideAGGoodsApiFactory.provideAGGoodsApi(retrofit())).exchange(21, 1, addAddress()) }.data
        val orders = open(system(), R.string.orderListTitle)
        waitFor(orders, "Phone case")
        (orders.findViewById<RecyclerView>(R.id.emptyListRecycler).adapter as OrderAdapter).setData(arrayListOf(order.copy(status = 3)))
        // Waits until the rebound row shows the status-three label; both of the row's buttons must
        // then be gone.
        waitFor(orders, orders.getString(StringIds.statusThreeLabel))
        assertEquals(View.GONE, orders.findViewById<View>(R.id.roundTextView6).visibility)
        assertEquals(View.GONE, orders.findViewById<View>(R.id.roundTextView18).visibility)
    }

    private fun retrofit() =
        AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi())

    /**
     * Returns the new address's id, which the exchange calls take as the receipt.
     */
    private fun addAddress(): Long = runBlocking {
        AGReceiptRepository(NetModule_ProvideAGReceiptApiFactory.provideAGReceiptApi(retrofit()))
            .addReceipt("Reader", "13800000001", "Beijing", "1 Main Street", 1).data.id
    }

    /** The points system page, as the menu's "points" entry opens it. */
    private fun system(): Activity = start(Intent().setClassName("com.norbelia.pdf", IntegralSystemActivity::class.java.name)).get()

    // ---- driving ----

    private fun start(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()

    /** Clicks the entry with the given text and starts the page it opens. */
    private fun open(from: Activity, title: Int): Activity {
        // Clicks the entry, then starts whatever page that click recorded.
        click(from, from.getString(title))
        return start(next(from)).get()
    }

    /**
     * Tries up to 100 times, each try followed by an idle of 100 ms looper time plus a 20 ms
     * sleep. nextStartedActivity removes the intent it returns, so each start is handed out only
     * once.
     */
    private fun next(from: Activity): Intent {
        repeat(100) {
            shadowOf(from).nextStartedActivity?.let { return it }
            idle()
        }
        throw AssertionError("nothing started")
    }

    private fun idle() {
        // idleFor advances the main looper's clock by 100 ms, which also runs delayed posts, and
        // the real sleep gives background threads time to deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun waitFor(done: () -> Boolean) {
        // Fails after 100 idles, unlike a helper that returns silently.
        repeat(100) { if (done()) return; idle() }
        throw AssertionError("not done")
    }

    /**
     * Matches by substring in any shown text and returns every text seen. The failure message
     * lists what the page showed.
     */
    private fun waitFor(activity: Activity, text: String): List<String> {
        repeat(100) {
            val texts = texts(activity)
            if (texts.any { text in it }) return texts
            idle()
        }
        throw AssertionError("\"$text\" not in ${texts(activity)}")
    }

    /**
     * Collects visible TextView texts first, then the texts of all Compose semantics nodes.
     */
    private fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        views(activity.window.decorView).forEach { if (it is TextView && it.text.isNotEmpty()) out.add(it.text.toString()) }
        nodes(activity).forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) } }
        return out
    }

    /**
     * An invisible or gone view prunes its whole subtree, so hidden text never matches.
     */
    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Only Compose roots that are themselves visible contribute semantics nodes.
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The nearest node at or above the one showing the text that can take the action. */
    private fun <T> actor(activity: Activity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        // Needs an exact text match; first throws NoSuchElementException if no node shows the
        // text.
        var n: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (n != null) {
            n.config.getOrNull(action)?.let { return it }
            n = n.parent
        }
        throw AssertionError("no $action for $text")
    }

    private fun click(activity: Activity, text: String) {
        idle()
        // A classic TextView with exactly this text is preferred; Compose semantics are used only
        // when there is none.
        val view = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text }
        if (view != null) {
            var v: View = view
            // Climbs to the nearest ancestor with a click listener. If there is none, it stops at
            // the topmost view of the tree and clicks that.
            while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
            v.performClick()
        } else {
            actor(activity, text, SemanticsActions.OnClick).action!!.invoke()
        }
        idle()
    }

    private fun type(activity: Activity, label: String, value: String) {
        // label is the text of the field's node or one of its descendants. The nearest node
        // holding SetText replaces the field's content with value.
        actor(activity, label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(value))
        idle()
    }
}
