package com.norbelia.total.activity

import android.app.Activity
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.utils.PageNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurrencyTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    /** 100 CNY shows as 14 USD at the stand-in's rate (0.14 per yuan); choosing USD turns it around. */
    @Test
    fun convertsAnAmountAtTheStandInsRate() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PageNavigator.openCurrencyPage(from)
        val page = Robolectric.buildActivity(AGCurrencyActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { "USD" in texts(page) }
        type(page, 0, "100")
        val shown = texts(page)
        // 100 × 0.14 gives "14.0000" for USD, and "2100.0000" for JPY means 21 yen per yuan.
        // Values are shown with four decimals.
        assertTrue(shown.toString(), shown.containsAll(listOf("USD", "14.0000", "JPY", "2100.0000")))
        click(page, "USD")
        // With USD chosen, 100 is read as dollars: 100 ÷ 0.14 = 714.2857 yuan.
        assertTrue(texts(page).toString(), "714.2857" in texts(page))
    }
}
