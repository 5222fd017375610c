package com.norbelia.total.activity

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.norbelia.total.utils.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    /** The market lists the developer's other apps, a search word filters them, and no match shows the empty state. */
    @Test
    fun listsAndFiltersTheOtherApps() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openMarket(from)
        val market = Robolectric.buildActivity(AGMarketActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { "Scanner" in texts(market) }
        assertTrue(texts(market).toString(), texts(market).containsAll(listOf("Weather Now", "Currency Calculator", "Scanner")))

        val search = market.findViewById<Toolbar>(R.id.includeToolbar).menu.findItem(ViewIds.searchItem).actionView as SearchView
        search.setQuery("weather", true)
        waitFor { "Scanner" !in texts(market) }
        assertEquals(listOf("Weather Now"), texts(market).filter { it in listOf("Weather Now", "Currency Calculator", "Scanner") })

        search.setQuery("no such app", true)
        waitFor { ShadowToast.getTextOfLatestToast() == "No apps found" }
        assertEquals("No apps found", ShadowToast.getTextOfLatestToast())
        assertTrue("Weather Now" !in texts(market))
    }
}
