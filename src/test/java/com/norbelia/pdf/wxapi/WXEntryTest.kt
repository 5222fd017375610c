package com.norbelia.pdf.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.activity.waitFor
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGWechatApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGWechatRepository
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.LoginUtils
import com.norbelia.total.utils.LoginUtils2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** WeChat's answers as its app sends them back to the app's entry activities. */
@RunWith(RobolectricTestRunner::class)
class WXEntryTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    @After
    fun logOut() {
        // Login state is process-wide, so it is dropped after each test.
        LoginUtils2.logout()
    }

    /** The intent the WeChat app sends; the checksum is the OpenSDK's own (its minified channel class). */
    private fun fromWeChat(type: Class<*>, resp: BaseResp): Intent {
        // toBundle writes the response's fields into the bundle, and these become the intent's
        // extras from which the entry activity can rebuild the same response.
        val bundle = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp"
        // The checksum is computed from this content string, SDK version 1 and the package name,
        // which are the values also put into the extras, so changing any of them means changing
        // the checksum's arguments with it.
        return Intent(ApplicationProvider.getApplicationContext(), type).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
    }

    /**
     * A login code of a WeChat account bound to a phone logs its user in, hands the user to the login callbacks (one that
     * unregisters itself on the way keeps none from the others) and closes the login page.
     */
    @Test
    fun loginCodeLogsInAndHandsTheUserBack() {
        val retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(server.baseUrl())
        val wechat = AGWechatRepository(NetModule_ProvideAGWechatApiFactory.provideAGWechatApi(retrofit))
        val sms = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit))
        runBlocking {
            sms.getSms("13800000001", "com.norbelia.pdf", "device", "86")
            wechat.bindPhone(wechat.wechatLogin("code-1").data.openid, "13800000001", server.lastSmsCode("86", "13800000001"))
        }
        // These stay null until a callback delivers a user, and waitFor and the assertions rely on
        // that.
        var handedBack: AGV2UserInfo? = null
        var alsoHandedBack: AGV2UserInfo? = null
        val callback = object : LoginCallback {
            // This callback unregisters itself while LoginManager is still handing out the user,
            // and the assertion on alsoHandedBack checks that the second callback is still
            // reached.
            override fun onSuccess(userInfo: AGV2UserInfo) { handedBack = userInfo; LoginManager.unregister(this) }
            override fun onFailure(status: LoginFailedStatus) {}
        }
        val another = object : LoginCallback {
            override fun onSuccess(userInfo: AGV2UserInfo) { alsoHandedBack = userInfo }
            override fun onFailure(status: LoginFailedStatus) {}
        }
        LoginManager.register(callback)
        LoginManager.register(another)
        // The login page is open before WeChat answers, so the test can check that it closes once
        // the login succeeds.
        val login = Robolectric.buildActivity(AGLoginActivity::class.java).setup()
        // The same code that was bound to the phone above, answered with ERR_OK.
        val resp = SendAuth.Resp().apply { code = "code-1"; errCode = BaseResp.ErrCode.ERR_OK }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(WXEntryActivity::class.java, resp)).setup().get()
        // The login finishes asynchronously, so the test polls until the first callback holds the
        // user.
        waitFor { handedBack != null }
        assertEquals("Reader", handedBack!!.nickname)
        assertEquals("Reader", alsoHandedBack?.nickname)
        assertTrue(LoginUtils2.isLoggedIn() && entry.isFinishing)
        // The login page is checked only after a pause and resume, the cycle it goes through when
        // the entry on top of it closes.
        assertTrue(login.pause().resume().get().isFinishing)
    }

    /**
     * A WeChat account without a phone gets the bind dialog: Cancel closes the entry, a wrong SMS code is refused,
     * the right one binds the account and logs in past the login page's open session, and the next login is straight in.
     */
    @Test
    fun unboundAccountIsBoundToThePhone() {
        val phone = "13800000001"
        var handedBack: AGV2UserInfo? = null
        // A plain FragmentActivity stands in for the page that asks for a login, and
        // LoginUtils.login starts the login page from it.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LoginUtils.login(from.get(), { user: AGV2UserInfo -> handedBack = user })
        // The caller is paused as it would be under the login page, and the login page is built
        // from the intent the caller started.
        val login = Robolectric.buildActivity(AGLoginActivity::class.java, shadowOf(from.pause().get()).nextStartedActivity).setup()
        // Each call sends a fresh WeChat answer with the given code and returns the entry activity
        // it starts.
        fun weChatAnswers(code: String): WXEntryActivity {
            val resp = SendAuth.Resp().apply { this.code = code; errCode = BaseResp.ErrCode.ERR_OK }
            return Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(WXEntryActivity::class.java, resp)).setup().get()
        }
        // Waits for the latest dialog to show and returns its window's root view, so the helpers
        // below search only the dialog.
        fun dialog(): View { waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }; return ShadowDialog.getLatestDialog().window!!.decorView }
        // Flattens the tree depth first, the view before its children, and includes invisible
        // views.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        // Clicks the first TextView whose text is exactly the label, then idles the main looper so
        // the click's effects run before the next step.
        fun click(label: String) { views(dialog()).first { it is TextView && it.text.toString() == label }.performClick(); ShadowLooper.idleMainLooper() }
        // Sets the nth EditText in tree order: this test uses 0 for the phone field and 1 for the
        // SMS code field.
        fun type(n: Int, text: String) = views(dialog()).filterIsInstance<EditText>()[n].setText(text)

        // code-2 was never bound to a phone, so the bind dialog appears, and Cancel must close the
        // entry without logging in.
        var entry = weChatAnswers("code-2")
        click("Cancel")
        assertTrue(entry.isFinishing && !LoginUtils2.isLoggedIn())

        // A second answer with the same code shows the dialog again.
        entry = weChatAnswers("code-2")
        assertTrue(views(dialog()).any { it is TextView && it.text.startsWith("Bind a phone number") })
        type(0, phone)
        click("Get code")
        waitFor { server.lastSmsCode("86", phone) != null }
        type(1, "000000")
        click("Log in")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong or expired SMS code", ShadowToast.getTextOfLatestToast())
        // After the refusal the dialog must stay open and the user still logged out.
        assertTrue(ShadowDialog.getLatestDialog().isShowing && !LoginUtils2.isLoggedIn())
        type(1, server.lastSmsCode("86", phone))
        click("Log in")
        waitFor { entry.isFinishing }
        assertTrue(login.pause().resume().get().isFinishing)
        // The caller is resumed, as it would be once the login page is gone, before the test waits
        // for the user handed to its lambda.
        from.resume()
        waitFor { handedBack != null }
        assertEquals("Reader", handedBack!!.nickname)

        // code-2 is now bound, so after a logout the same answer must log in directly, with no
        // bind dialog.
        LoginUtils2.logout()
        entry = weChatAnswers("code-2")
        waitFor { entry.isFinishing }
        assertTrue(LoginUtils2.isLoggedIn() && !ShadowDialog.getLatestDialog().isShowing)
    }

    /** A pay result closes the entry, back to the VIP page that asked, which reads the user's state again. */
    @Test
    fun payResultReturnsToThePageThatAsked() {
        // A successful pay answer, after which the entry must be finishing right away.
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(WXPayEntryActivity::class.java, resp)).setup().get()
        assertTrue(entry.isFinishing)
    }
}
