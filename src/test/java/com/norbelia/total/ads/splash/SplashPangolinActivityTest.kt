/*
 * Checks the splash activity when the ad SDK finds no ad. The activity is started with a post id
 * and a main-activity class as extras. Once the main looper idles, it must have started that class
 * and be finishing.
 */
package com.norbelia.total.ads.splash

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norbelia.pdf.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashPangolinActivityTest {

    /** The ad SDK answers "no ad" for the splash's code id: the splash goes on to its main activity and closes. */
    @Test
    fun withNoAdTheSplashGoesOnToItsMainActivity() {
        // The main activity travels as a Class extra, and the assertion compares the started
        // component by class name.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashPangolinActivity::class.java)
            .putExtra("post_id", "887000001").putExtra("main_activity", MainActivity::class.java)
        val splash = Robolectric.buildActivity(SplashPangolinActivity::class.java, intent).setup().get()
        // Runs the callbacks posted to the main looper so the ad answer is delivered before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
