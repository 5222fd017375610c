package com.norbelia.total.utils

import android.widget.PopupMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.MainActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.click
import com.norbelia.total.activity.scrollBy
import com.norbelia.total.activity.texts
import com.norbelia.total.activity.waitFor
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The About page shows the app's version; its "Check for updates" compares it with the admin parameters' version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateUtilsTest {
    @get:Rule val standIn = BackendStandInRule()

    @After
    fun closeDialogs() {
        BaseDialog.cleanAll()
    }

    @Test
    fun theAboutPageShowsTheVersionAndOffersOnlyANewerOne() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = PopupMenu(main, null).menu
        main.onCreateOptionsMenu(menu)
        main.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.first { it.title == "About" })
        val about = Robolectric.buildActivity(AGAboutComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { texts(about).contains("Please log in") }
        scrollBy(about, 100_000f)
        waitFor { texts(about).contains("Version 1.2.0 (12)") }
        assertTrue(texts(about).contains("Version 1.2.0 (12)"))

        click(about, "Check for updates")   // the stand-in's version is this one
        assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast())

        shadowOf(about.packageManager).getInternalMutablePackageInfo(about.packageName).apply {
            versionName = "1.1.0"
            longVersionCode = 11
        }
        click(about, "Check for updates")
        val dialog = BaseDialog.getRunningDialogList().last() as MessageDialog
        assertEquals(about.getString(app.resources.StringIds2.updateDialogTitle), dialog.title)
        assertTrue(dialog.message.toString().contains("1.2.0(12)"))
    }
}
