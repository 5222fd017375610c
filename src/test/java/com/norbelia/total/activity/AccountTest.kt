package com.norbelia.total.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.MainActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.LoginUtils2
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The About / my account page from the main screen's menu: login by SMS code, logout, personal information. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // images keep their pixels
class AccountTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server
    private val phone = "13800000001"   // the stand-in's user "Reader"

    @Before
    fun pointAtServer() {
        // Stores agree_privacy as true in the default MMKV before each test, ahead of any page
        // being opened.
        MMKV.defaultMMKV().encode("agree_privacy", true)
    }

    @After
    fun logOut() {
        // Login state lives outside the test object, so it is cleared for the next test.
        LoginUtils2.logout()
        // Compose work still queued when a test ends is dropped with the looper, and the page would not redraw in the next test.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    @Test
    fun smsCodeLogsInAndAWrongCodeIsRefused() {
        val about = openAbout()
        click(about.get(), "My account")
        about.pause()   // as Android does while the login page is on top
        // The login page is built from the intent the About page started, not started on its own.
        val login = Robolectric.buildActivity(AGLoginActivity::class.java, shadowOf(about.get()).nextStartedActivity).setup()
        about.stop()
        type(login.get(), 0, phone)
        click(login.get(), "Get code")
        waitFor { server.lastSmsCode("86", phone) != null }
        type(login.get(), 1, "000000")
        click(login.get(), "Log in")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong or expired SMS code", ShadowToast.getTextOfLatestToast())
        click(login.get(), "Log in with WeChat")   // no WeChat app on this device
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast())

        type(login.get(), 1, server.lastSmsCode("86", phone))
        click(login.get(), "Log in")
        waitFor { login.get().isFinishing }
        // The order Android uses when the top activity finishes: the login page pauses, About
        // restarts and resumes, and then the login page stops and is destroyed.
        login.pause()
        about.restart().resume()
        login.stop().destroy()
        waitFor { texts(about.get()).contains(" Reader") }   // the page's header shows the user
        // Each test tears its pages down itself.
        about.pause().stop().destroy()
    }

    @Test
    fun logoutReturnsThePageToPleaseLogIn() {
        val about = openAbout(loggedIn = true)
        // Logging out asks first, and the dialog's OK confirms it.
        click(about.get(), "Log out")
        click(about.get(), about.get().getString(android.R.string.ok))
        // Scrolls far back up, so the top of the page is composed again before "Please log in" is
        // looked for.
        scrollBy(about.get(), -100_000f)
        waitFor { texts(about.get()).contains("Please log in") }
        assertTrue(!LoginUtils2.isLoggedIn())
        about.pause().stop().destroy()
    }

    @Test
    fun personalInformationShowsTheLoggedInUserAndAPickedAvatar() {
        val about = openAbout(loggedIn = true)
        click(about.get(), "View details")
        // The details page is built from the intent the About page started.
        val info = Robolectric.buildActivity(AGPersonalInformationActivity::class.java, shadowOf(about.get()).nextStartedActivity).setup()
        waitFor { texts(info.get()).contains("Reader") }
        assertTrue(texts(info.get()).contains(phone))
        click(info.get(), "Avatar")   // the picker hands back a small magenta image
        // Writes an 8×8 magenta PNG into the cache directory, and the next line hands it back as
        // the result of the picker intent the details page started.
        val image = java.io.File(info.get().cacheDir, "me.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(info.get()).receiveResult(shadowOf(info.get()).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor {   // the avatar, loaded from the stand-in after the upload, is the picked image
            // single fails if there is not exactly one visible ImageView described as "Avatar".
            // Only a BitmapDrawable whose centre pixel is magenta counts, so any other drawable
            // keeps waitFor polling; checking the centre pixel means scaling does not matter.
            val shown = views(info.get().window.decorView).filterIsInstance<ImageView>().single { it.contentDescription == "Avatar" }.drawable
            (shown as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.MAGENTA
        }
        info.pause().stop().destroy()
        about.pause().stop().destroy()
    }

    /** A VIP user's "VIP center" entry opens the VIP page. */
    @Test
    fun vipCenterEntryOpensTheVipPage() {
        val about = openAbout(loggedIn = true, phone = "13800000002", name = "Member")   // the stand-in's VIP user
        // The label is read from the app's string resource rather than written out.
        click(about.get(), about.get().getString(app.resources.StringIds2.vipCenter))
        // Only the started intent is checked; the VIP page itself is not built.
        assertEquals(VipOpenActivity::class.java.name, shadowOf(about.get()).nextStartedActivity.component!!.className)
        about.pause().stop().destroy()
    }

    /** The main screen's menu item "About" opens the page; with loggedIn, the login (of user [name]) goes through the SMS code first. */
    private fun openAbout(loggedIn: Boolean = false, phone: String = this.phone, name: String = "Reader"): ActivityController<AGAboutComposeActivity> {
        if (loggedIn) {
            val repository = com.norbelia.total.repository.AGBottomRepository(
                com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(
                    com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(server.baseUrl())))
            kotlinx.coroutines.runBlocking {
                repository.getSms(phone, "com.norbelia.pdf", "device", "86")
                TokenManager.setToken(repository.login(phone, server.lastSmsCode("86", phone), "86").data.token)
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onCreateOptionsMenu needs a Menu to fill, and a PopupMenu supplies an empty one. first
        // throws if no item is titled "About".
        val menu = PopupMenu(main, null).menu
        main.onCreateOptionsMenu(menu)
        main.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.first { it.title == "About" })
        // The About page is built from the intent that the menu item started.
        val about = Robolectric.buildActivity(AGAboutComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // The header's text has a space before the user's name, so " Reader" is matched and not
        // "Reader".
        waitFor { texts(about.get()).contains(if (loggedIn) " $name" else "Please log in") }
        return about
    }

    /**
     * Polls for up to 10 seconds. Each round advances the main looper by 100 ms and sleeps 10 ms
     * so work on other threads can post back. The final assertTrue checks once more, so a
     * condition that never holds fails the test at the deadline.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun roots(activity: Activity): List<View> {
        // Idles the main looper first so pending layout and Compose work is applied. Only the
        // activity's own decor view is searched.
        ShadowLooper.idleMainLooper()
        return listOf(activity.window.decorView)
    }

    /**
     * A lazy depth-first walk that skips any view that is not VISIBLE together with its whole
     * subtree.
     */
    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /**
     * Finds the Compose host views among the visible views, forces a measure and layout on each,
     * and then walks its unmerged semantics tree, so nodes merged into a parent are still seen one
     * by one.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): Sequence<SemanticsNode> = roots(activity).asSequence().flatMap { views(it) }
        .filterIsInstance<ViewRootForTest>()
        .flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    /**
     * Joins the node's text parts, or gives null when the node has no Text property.
     */
    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Classic TextView texts come first, then Compose texts; duplicates are kept.
     */
    private fun texts(activity: Activity): List<String> =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() } +
            nodes(activity).mapNotNull { text(it) }

    /** Taps the view or Compose node showing the text (a Compose node through its nearest clickable parent). */
    private fun click(activity: Activity, label: String) {
        // A classic TextView with exactly this text is preferred, and clicking it returns from the
        // method at once.
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == label }
            ?.let { it.performClick(); ShadowLooper.idleMainLooper(); return }
        var node = nodes(activity).firstOrNull { text(it) == label }
        for (i in 1..20) {   // scrolls the page's list down until the item is composed
            if (node != null) break
            // Each step scrolls 300 px, so 20 steps cover up to 6000 px before the assertion below
            // fails.
            scrollBy(activity, 300f)
            node = nodes(activity).firstOrNull { text(it) == label }
        }
        // The label is the failure message, so a missing item names itself.
        assertNotNull(label, node)
        // Climbs to the nearest ancestor that has an OnClick action; if none has one, node becomes
        // null and the !! throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Calls the action directly instead of dispatching a touch, then idles the looper so its
        // effects run.
        node.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }
}
