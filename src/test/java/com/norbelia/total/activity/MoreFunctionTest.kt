package com.norbelia.total.activity

import android.app.Activity
import com.norbelia.total.utils.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreFunctionTest {

    /** In the PDF app the page lists weather, the currency calculator and the market; the calculator entry opens its page. */
    @Test
    fun listsTheToolsForThisPackage() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openMoreFunctions(from)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(AGMoreFunctionComposeActivity::class.java, intent).setup().get()
        val entries = listOf("Weather", "Currency calculator", "More apps")
        assertEquals(entries, texts(activity).filter { it in entries })
        click(activity, "Currency calculator")
        assertEquals(AGCurrencyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
