/*
 * Drives the older view-based screens by building each activity directly with Robolectric and
 * reading what it shows through AppDriver.visibleTexts. The rule's server answers the screens'
 * requests, and one about-page test makes its first request fail to cover an offline first start.
 * The weather test grants location permissions and moves the shadow LocationManager from one fix
 * to another to check that the page follows the newer position. Loads that finish later are
 * awaited with waitFor, which idles the main looper until the expected text appears.
 */
package com.norbelia.total.activity

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.norbelia.pdf.AppDriver
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.activity.base.AGSplashActivity
import com.norbelia.total.utils.AppInfoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older view-based screens, started directly as nothing routes to them. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * JUnit builds a fresh rule for each test, so a failure queued on its server affects only that
     * test.
     */
    @get:Rule val standIn = BackendStandInRule()

    /**
     * The application context is used for permissions, the location manager and the expected app
     * name.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aboutPageShowsTheAppAndItsItems() {
        val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        // The version line marks the page as loaded; if it never appears, waitFor returns after 10
        // s and the assertions below report the texts seen.
        waitFor { AppDriver.visibleTexts(activity).any { it.startsWith("Version ") } }
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains(AppInfoHelper.getAppName(app)))
        assertTrue(texts.toString(), texts.containsAll(listOf("Feedback", "Privacy policy", "User agreement", "Check for updates", "Contact us")))
    }

    /** Offline at its first opening (nothing cached, the settings fetch fails), the page still shows the app and opens its entries. */
    @Test
    fun aboutPageWorksWhenTheSettingsFetchFails() {
        // Only the next request fails, with HTTP 500, so the page's first settings fetch takes the
        // error path while any later request succeeds.
        standIn.server.failNextRequest(500)
        val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        waitFor { AppDriver.visibleTexts(activity).any { it.startsWith("Version ") } }
        assertTrue(AppDriver.visibleTexts(activity).toString(), AppDriver.visibleTexts(activity).contains(AppInfoHelper.getAppName(app)))
        // Even without the fetched settings, the feedback entry must still start
        // AGFeedBackActivity.
        activity.findViewById<android.view.View>(com.norbelia.pdf.R.id.itemFeedback).performClick()
        assertEquals(AGFeedBackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreFunctionPageListsTheToolsAndOpensOne() {
        val activity = Robolectric.buildActivity(AGMoreFunctionActivity::class.java).setup().get()
        val tools = listOf("Weather", "Currency calculator", "More apps")
        assertEquals(tools, AppDriver.visibleTexts(activity).filter { it in tools })
        // The screen is view-based, so the entry is clicked through its view id instead of through
        // Compose semantics.
        activity.findViewById<android.view.View>(com.norbelia.pdf.R.id.llCurrency).performClick()
        assertEquals(AGCurrencyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun weatherPageShowsTheWeatherForThePositionAndFollowsIt() {
        // Both location permissions are granted before the activity is built, so the page can read
        // the position when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fun at(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 }
        // The last known fix is (31.2, 121.5), and the page is expected to name Shanghai and show
        // "Light rain" for it.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(31.2, 121.5))

        val activity = Robolectric.buildActivity(AGWeatherActivity::class.java).setup().get()
        waitFor { AppDriver.visibleTexts(activity).contains("Shanghai") }
        assertTrue(AppDriver.visibleTexts(activity).toString(), AppDriver.visibleTexts(activity).contains("Light rain"))

        // The new fix at (39.9, 116.4) reaches the running page, which must switch to Beijing and
        // "Sunny" without being rebuilt.
        manager.simulateLocation(at(39.9, 116.4))
        waitFor { AppDriver.visibleTexts(activity).contains("Beijing") }
        assertTrue(AppDriver.visibleTexts(activity).toString(), AppDriver.visibleTexts(activity).contains("Sunny"))
    }

    @Test
    fun splashShowsTheAppName() {
        // No waitFor is used here, so the app name must be shown as soon as setup returns.
        val activity = Robolectric.buildActivity(AGSplashActivity::class.java).setup().get()
        assertTrue(AppDriver.visibleTexts(activity).contains(AppInfoHelper.getAppName(app)))
    }
}
