package com.norbelia.total.net

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources.StringIds2
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.click
import com.norbelia.total.activity.type
import com.norbelia.total.activity.waitFor as waitForScreen
import com.norbelia.total.activity.WebViewFullActivity
import com.norbelia.total.activity.YouthModActivity
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGVipApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.viewmodel.AGVIpViewModel
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipOrderTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    /** App pay is offered for the pay app that the manifest's meta-data names; the app's manifest names none. */
    @Before
    fun nameAPayApp() = payApp("wx-stand-in")

    private fun payApp(weChatAppId: String?) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { weChatAppId?.let { putString("WECHAT_APP_ID", it) } }
    }

    @After
    fun logOut() {
        TokenManager.clearToken()
    }

    /** The VIP page's lifetime plan (code 4): the order leaves the user unpaid until the payment is marked. */
    @Test
    fun lifetimeOrderGrantsVipOnlyOncePaid() {
        val users = login()
        val retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(server.baseUrl())
        var order: CourseSkuCodeDetail? = null
        AGVIpViewModel(AGVipRepository(NetModule_ProvideAGVipApiFactory.provideAGVipApi(retrofit)))
            .createVipOrder("device", "4", "2", 199.0, "", "buy", "qr", { order = it }, { throw AssertionError(it) })
        waitFor { order != null }
        assertFalse(runBlocking { users.userInfo() }.data.isVip)   // unpaid
        server.markPaid(order!!.out_trade_no)
        assertTrue(runBlocking { users.userInfo() }.data.isPermanentVIP)
    }

    /** The VIP page's own buttons: one month, app pay (agreed in the dialog), then QR pay with its code saved; no order is paid. */
    @Test
    fun payingFromTheVipPageLeavesTheUserNonVip() {
        val users = login()
        val page = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        waitFor { page.findViewById<TextView>(R.id.rbOneMonth).text.isNotEmpty() }   // the prices are shown
        page.findViewById<View>(R.id.rbOneMonth).performClick()
        page.findViewById<View>(R.id.btnPay).performClick()
        val dialog = BaseDialog.getRunningDialogList().last() as MessageDialog
        assertTrue(dialog.message.toString().contains(page.getString(StringIds2.oneMonth)))   // the plan chosen
        dialog.okButtonClickListener.onClick(dialog, null)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast())   // the order went to app pay

        page.findViewById<View>(R.id.rbNativePay).performClick()
        val save = page.findViewById<TextView>(R.id.btnSavePicture)
        waitFor { save.text == page.getString(StringIds2.saveQrCode) }   // the order's QR code is shown
        shadowOf(page.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val saved = ByteArrayOutputStream()
        shadowOf(page.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved)
        save.performClick()
        assertEquals(page.getString(StringIds2.saveSuccess), ShadowToast.getTextOfLatestToast())
        assertTrue(saved.size() > 0)
        assertFalse(runBlocking { users.userInfo() }.data.isVip)
        assertFalse(VipUtils.isVip())
    }

    /** Logged out, "Pay now" opens the login page; logged in there, the purchase goes on though the page's reload of the user fails. */
    @Test
    fun payingLoggedOutGoesOnAfterTheLogin() {
        val page = Robolectric.buildActivity(VipOpenActivity::class.java).setup()
        waitFor { page.get().findViewById<TextView>(R.id.rbOneMonth).text.isNotEmpty() }   // the prices are shown
        page.get().findViewById<View>(R.id.rbOneMonth).performClick()
        page.get().findViewById<View>(R.id.btnPay).performClick()
        page.pause()   // as Android does while the login page is on top
        val login = Robolectric.buildActivity(AGLoginActivity::class.java, shadowOf(page.get()).nextStartedActivity).setup()
        page.stop()
        type(login.get(), 0, "13900000009")
        click(login.get(), "Get code")
        waitFor { server.lastSmsCode("86", "13900000009") != null }
        type(login.get(), 1, server.lastSmsCode("86", "13900000009"))
        click(login.get(), "Log in")
        waitFor { login.get().isFinishing }
        server.failNextRequest(500)   // the page's reload of the user on its return
        login.pause()
        page.restart().resume()
        login.stop().destroy()
        waitForScreen { BaseDialog.getRunningDialogList().any { it.ownActivity == page.get() } }   // the page's own pay dialog
        val dialog = BaseDialog.getRunningDialogList().last { it.ownActivity == page.get() } as MessageDialog
        assertTrue(dialog.message.toString().contains(page.get().getString(StringIds2.oneMonth)))   // the plan chosen
        ShadowToast.reset()   // the failed reload's toast
        dialog.okButtonClickListener.onClick(dialog, null)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.get().getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast())   // the order went to app pay
    }

    /** The membership terms open their page; in youth mode the pay button opens the youth-mode page instead of paying. */
    @Test
    fun termsPageAndYouthModeFromTheVipPage() {
        login()
        MMKV.defaultMMKV().encode("youth_mode", true)
        val page = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        waitFor { page.findViewById<TextView>(R.id.rbOneMonth).text.isNotEmpty() }   // the prices are shown
        page.findViewById<View>(R.id.tvViewMemberAgreement).performClick()
        assertEquals(WebViewFullActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.btnPay).performClick()
        assertEquals(YouthModActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** With no pay app named, the page offers QR pay only: app pay and its button are hidden, QR pay is chosen. */
    @Test
    fun withNoPayAppThePageOffersQrPay() {
        payApp(null)
        val page = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        waitFor { page.findViewById<TextView>(R.id.rbOneMonth).text.isNotEmpty() }   // the prices are shown
        assertTrue(page.findViewById<RadioButton>(R.id.rbNativePay).isChecked)
        assertEquals(View.GONE, page.findViewById<View>(R.id.btnPay).visibility)
    }

    /** Logs in by SMS code through the repositories, as the login page does; the user's repository for the checks. */
    private fun login(): AGUserRepository {
        val retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(server.baseUrl())
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit))
        TokenManager.setToken(runBlocking {
            bottom.getSms("13900000009", "com.norbelia.pdf", "device", "86")
            bottom.login("13900000009", server.lastSmsCode("86", "13900000009"), "86")
        }.data.token)
        return AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
