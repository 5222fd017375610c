package com.norbelia.total.activity

import android.app.Activity
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.utils.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreFunctionTest {

    @get:Rule val standIn = BackendStandInRule()

    private fun openMoreFunctions(): AGMoreFunctionComposeActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openMoreFunctions(from)
        return Robolectric.buildActivity(AGMoreFunctionComposeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** In the PDF app the page lists weather, the currency calculator and the market; the calculator entry opens its page. */
    @Test
    fun listsTheToolsForThisPackage() {
        val activity = openMoreFunctions()
        val entries = listOf("Weather", "Currency calculator", "More apps")
        assertEquals(entries, texts(activity).filter { it in entries })
        click(activity, "Currency calculator")
        assertEquals(AGCurrencyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Without a store channel "More apps" offers the market app's download, and launches it once installed at the offered version. */
    @Test
    fun moreAppsOffersOrLaunchesTheMarketApp() {
        var activity = openMoreFunctions()
        click(activity, "More apps")
        waitFor { "Download app" in texts(activity) }
        assertTrue(texts(activity).any { it.contains("App Market") })
        BaseDialog.cleanAll()

        installApp("com.norbelia.market", "1.5.0")
        activity = openMoreFunctions()
        click(activity, "More apps")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.norbelia.market", shadowOf(activity).nextStartedActivity.component!!.packageName)
    }
}
