package com.norbelia.total.activity

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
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
        val market = openMarket()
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

    /** A row's button shows "Open" for an app installed at the offered version and launches it; none for another version or an app not installed. Each row shows its icon. */
    @Test
    fun rowButtonOpensAnAppInstalledAtTheOfferedVersion() {
        installApp("com.norbelia.weather", "3.0.1")
        installApp("com.norbelia.currency", "1.0.0")
        val market = openMarket()
        assertEquals(1, texts(market).count { it == "Open" })
        val rows = market.findViewById<RecyclerView>(R.id.recyclerView).children.map { CardItemBinding.bind(it) }.toList()
        assertTrue(rows.all { it.icon.drawable != null })
        rows.first { it.titleText.text == "Weather Now" }.badge.apply { assertTrue(isShown && text == "Open") }.performClick()
        assertEquals("com.norbelia.weather", shadowOf(market).nextStartedActivity.component!!.packageName)
    }

    /** The market from another screen, its list loaded (with the installed apps' permission granted). */
    private fun openMarket(): AGMarketActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openMarket(from)
        val market = Robolectric.buildActivity(AGMarketActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { "Weather Now" in texts(market) }
        return market
    }
}
