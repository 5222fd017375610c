/*
 * Walks the intro activity through its slides by clicking buttons found by their visible text. It
 * then checks that Done requests the media images permission first and finishes the intro.
 */
package com.norbelia.pdf

import android.Manifest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainIntroActivityTest {

    /** Next leads through the three slides; Done on the last asks for the media permissions and closes the intro. */
    @Test
    fun doneClosesTheIntro() {
        val intro = Robolectric.buildActivity(MainIntroActivity::class.java).setup().get()
        // findViewsWithText collects every view whose text matches the label. single() fails
        // unless exactly one matches, so a missing or duplicated button fails the test.
        fun press(label: String) = ArrayList<View>().also {
            intro.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT)
        }.single().performClick()
        press("Next")
        press("Next")
        press("Done")
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(intro).lastRequestedPermission.requestedPermissions[0])
        assertTrue(intro.isFinishing)
    }
}
