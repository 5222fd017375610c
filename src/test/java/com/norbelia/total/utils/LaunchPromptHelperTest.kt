package com.norbelia.total.utils

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.pdf.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The main screen's launch prompts: notifications at the fourth start, rating at the fifth. */
@RunWith(RobolectricTestRunner::class)
class LaunchPromptHelperTest {

    @After
    fun closeDialogs() = BaseDialog.cleanAll()

    @Test
    fun theRatingPromptComesAtTheFifthLaunch() {
        val rateTitle = RuntimeEnvironment.getApplication().getString(app.resources.StringIds2.rateDialogTitle)
        val launchesWithRating = (1..6).filter { launch ->
            if (launch > 1) LaunchPromptHelper.incrementLaunchCount()   // the App's start (it made the first)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
            val shown = BaseDialog.getRunningDialogList().any { it is MessageDialog && it.title == rateTitle }
            BaseDialog.cleanAll()
            shown
        }
        assertEquals(listOf(5), launchesWithRating)
    }
}
