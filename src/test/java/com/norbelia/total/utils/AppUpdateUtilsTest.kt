package com.norbelia.total.utils

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.MainActivity
import com.norbelia.total.net.di.NetModule_ProvideAGApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** "Check for updates" compares this install with the version in the admin parameters. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateUtilsTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @After
    fun closeDialogs() {
        BaseDialog.cleanAll()
    }

    private fun checkWithInstalled(versionName: String, versionCode: Long): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).apply {
            this.versionName = versionName
            longVersionCode = versionCode
        }
        val api = NetModule_ProvideAGApiFactory.provideAGApi(
            AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi()))
        AppUpdateUtils.checkUpdate(activity, runBlocking { api.getNetWorkParams() }.data)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun anOlderInstallIsOfferedTheUpdate() {
        val activity = checkWithInstalled("1.1.0", 11)
        val dialog = BaseDialog.getRunningDialogList().last() as MessageDialog
        assertEquals(activity.getString(app.resources.StringIds2.updateDialogTitle), dialog.title)
        assertTrue(dialog.message.toString().contains("1.2.0(12)"))
    }

    @Test
    fun theSameVersionIsAlreadyTheLatest() {
        val activity = checkWithInstalled("1.2.0", 12)
        assertEquals(activity.getString(app.resources.StringIds2.alreadyLatestVersion), ShadowToast.getTextOfLatestToast())
    }
}
