/*
 * Checks the Compose weather screens with the device placed at a GPS fix near Shanghai before each
 * test. With location permissions granted, the weather page shows the city and its weather from
 * the rule's server; when they are denied, it shows a toast and no temperature. The life index
 * page and the weather flavour's launch path are checked as well: the splash leads to the new
 * splash, which goes on to the weather page.
 */
package com.norbelia.total.activity

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.resources.StringIds
import com.norbelia.pdf.AppDriver
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    @get:Rule val standIn = BackendStandInRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before each test. Only the granted test grants location permission, so the denied test
     * starts without it.
     */
    @Before
    fun placeTheDeviceInShanghai() {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = 1 })
    }

    @Test
    fun grantedPageShowsTheStandInsWeatherForThePosition() {
        // Permissions are granted before the activity is built, so the page finds them when it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val activity = Robolectric.buildActivity(AGWeatherComposeActivity::class.java).setup().get()

        // The loop polls visibleTexts every 20 ms for up to 10 s without idling the looper itself.
        // If Shanghai never appears, the assertions report the last texts read.
        val end = System.currentTimeMillis() + 10_000
        var texts = AppDriver.visibleTexts(activity)
        while (texts.none { it.startsWith("Shanghai") } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            texts = AppDriver.visibleTexts(activity)
        }
        assertTrue(texts.toString(), texts.any { it.startsWith("Shanghai") })
        assertTrue(texts.toString(), texts.any { it.endsWith("Light rain") })
    }

    @Test
    fun deniedPageShowsNoWeatherAndTheDeniedMessage() {
        val activity = Robolectric.buildActivity(AGWeatherComposeActivity::class.java).setup().get()
        // On start the page requested permission, and that request gives the code and permissions
        // to answer.
        val request = shadowOf(activity).lastRequestedPermission
        // Each requested permission gets PERMISSION_DENIED, one entry per permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Idling runs the denial handling, which shows the toast.
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(StringIds.locationPermissionDenied), ShadowToast.getTextOfLatestToast())
        // No text holds the Celsius sign, so no temperature was shown.
        assertTrue(AppDriver.visibleTexts(activity).none { it.contains("℃") })
    }

    /** The life index page loads the indexes for the position: rain in Shanghai, so no outdoor sport. */
    @Test
    fun lifeIndexPageShowsTheIndexesForThePosition() {
        val activity = Robolectric.buildActivity(AGLiveIndexComposeActivity::class.java).setup().get()
        // For the Shanghai position the expected index line advises indoor exercise.
        waitFor { texts(activity).contains("Sport: Not suitable, Exercise indoors") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Sport: Not suitable, Exercise indoors"))
    }

    /** The weather flavour's launcher goes through the splash on to the weather page. */
    @Test
    fun weatherSplashGoesOnToTheWeatherPage() {
        // Marks the privacy agreement as accepted in MMKV's default store, so the splash goes on
        // to the next screen.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        // The intent the weather splash starts is fed to AGNewSplashActivity, and that screen's
        // own next intent must name the weather page.
        val splash = shadowOf(Robolectric.buildActivity(SplashWeatherActivity::class.java).setup().get()).nextStartedActivity
        val next = shadowOf(Robolectric.buildActivity(AGNewSplashActivity::class.java, splash).setup().get()).nextStartedActivity
        assertEquals(AGWeatherComposeActivity::class.java.name, next.component!!.className)
    }
}
