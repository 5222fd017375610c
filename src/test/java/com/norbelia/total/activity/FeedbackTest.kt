package com.norbelia.total.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources.StringIds2
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.image.compat.Gallery
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.activity.MaterialGalleryActivity
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGFeedBackApiFactory
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGFeedBackRepository
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AppNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set in logIn before every test and used to read what actually reached the server.
     */
    private lateinit var feedback: AGFeedBackRepository

    @Before
    fun logIn() {
        // The device is online: its active network reaches the internet.
        val net = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so the app sees the device as online.
        shadowOf(net).setNetworkCapabilities(net.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val retrofit = AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi())
        val bottom = AGBottomRepository(NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(retrofit))
        feedback = AGFeedBackRepository(NetModule_ProvideAGFeedBackApiFactory.provideAGFeedBackApi(retrofit))
        // The token is stored first, then the user info is fetched and saved into LoginUtils2.
        TokenManager.setToken(runBlocking {
            bottom.getSms("13900000009", "com.norbelia.pdf", "device", "86")
            bottom.login("13900000009", server.lastSmsCode("86", "13900000009"), "86")
        }.data.token)
        LoginUtils2.saveUserInfo(runBlocking { AGUserRepository(NetModule_ProvideAGUserApiFactory.provideAGUserApi(retrofit)).userInfo() }.data)
    }

    @After
    fun logOut() {
        // Clears the token that logIn set, so the next test starts logged out.
        TokenManager.clearToken()
    }

    /** From the list's "new" (its one clickable while empty), text and an image picked through the gallery are uploaded and sent;
     *  Submit waits for text; the list shows the new entry, which opens its image in the preview. */
    @Test
    fun feedbackWithImageReachesServerAndList() {
        val list = openList().get()
        // Clicks through the package's nodes helper, not this class's own. single fails if the
        // empty list shows any other clickable node.
        com.norbelia.total.activity.nodes(list).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        // The started intent is kept so the form's result can be delivered back to the list later.
        val started = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(AGFeedBackActivity::class.java, started).setup().get()
        // Submit starts disabled, before any text is typed.
        assertFalse(form.findViewById<View>(R.id.btnSubmit).isEnabled)
        form.findViewById<EditText>(R.id.etContent).setText("Print button does nothing")
        pickMedia(form, false)
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { form.isFinishing }
        // single also proves that exactly one entry reached the server.
        assertEquals("Print button does nothing", runBlocking { feedback.getFeedbackList() }.data.single().content)

        // Hands the form's result code and intent back to the list, as Android does when the form
        // closes.
        shadowOf(list).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        click(list, "Print button does nothing")
        // The file's key on the server is the text the list shows for the attachment, so clicking
        // it opens the image.
        val key = runBlocking { feedback.getFeedbackList() }.data.single().files.single().qiniuKey
        click(list, key)
        assertEquals(AGImagePreviewActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    /** Leaving an empty form closes it at once; with text or an attached file it asks first. */
    @Test
    fun leavingAsksOnlyWithInput() {
        val empty = Robolectric.buildActivity(AGFeedBackActivity::class.java, feedbackIntent()).setup().get()
        // Back goes through the dispatcher, so the form's own back handling decides what happens.
        empty.onBackPressedDispatcher.onBackPressed()
        assertTrue(empty.isFinishing)

        val typed = Robolectric.buildActivity(AGFeedBackActivity::class.java, feedbackIntent()).setup().get()
        typed.findViewById<EditText>(R.id.etContent).setText("half a thought")
        typed.onBackPressedDispatcher.onBackPressed()
        assertFalse(typed.isFinishing)
        assertTrue(texts(typed).contains(typed.getString(R.string.feedback_exit_title)))

        val withFile = Robolectric.buildActivity(AGFeedBackActivity::class.java, feedbackIntent()).setup().get()
        pickMedia(withFile, false)
        withFile.onBackPressedDispatcher.onBackPressed()
        assertFalse(withFile.isFinishing)
        // OK on the exit dialog confirms leaving, and the finish arrives asynchronously, hence the
        // waitFor.
        click(withFile, withFile.getString(android.R.string.ok))
        waitFor { withFile.isFinishing }
    }

    /** Text that the caller hands the form is counted as typed text is, and cut to the limit. */
    @Test
    fun givenTextIsCountedAndCut() {
        // 1005 characters are handed over and 1000 are kept, so the counter reads "1000/1000".
        val intent = AppNavigator.createFeedbackIntent(app, "x".repeat(1005), "", "", "", "意见反馈", false)
        val form = Robolectric.buildActivity(AGFeedBackActivity::class.java, intent).setup().get()
        assertEquals(1000, form.findViewById<EditText>(R.id.etContent).length())
        assertEquals("1000/1000", form.findViewById<TextView>(R.id.tvCount).text.toString())
    }

    /** A video picked in the form is uploaded and its entry opens the player; deleting an entry after confirming removes it from the server and the list. */
    @Test
    fun videoOpensPlayerAndDeleteRemovesFeedback() {
        val form = Robolectric.buildActivity(AGFeedBackActivity::class.java, feedbackIntent()).setup().get()
        form.findViewById<EditText>(R.id.etContent).setText("Clip of the crash")
        pickMedia(form, true)
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { form.isFinishing }
        val video = runBlocking { feedback.getFeedbackList() }.data.single().files.single()
        // isVideo is 1 for the video file that reached the server.
        assertEquals(1, video.isVideo)
        val controller = openList()
        val list = controller.get()
        click(list, "Clip of the crash")
        click(list, video.qiniuKey)
        val player = shadowOf(list).nextStartedActivity
        assertEquals(AGVideoPlayerActivity::class.java.name, player.component!!.className)
        // The player is started and torn down in full before the list comes back.
        Robolectric.buildActivity(AGVideoPlayerActivity::class.java, player).setup().pause().stop().destroy()
        controller.pause().resume()   // back from the player

        // Delete asks first, and OK confirms it.
        click(list, list.getString(R.string.delete))
        click(list, list.getString(android.R.string.ok))
        // The entry must be gone from both the server and the shown list.
        waitFor { runBlocking { feedback.getFeedbackList() }.data.isEmpty() }
        waitFor { !texts(list).contains("Clip of the crash") }
    }

    /** The contact page opened from its route shows the stand-in's contact ways and leads on to the feedback form. */
    @Test
    fun contactPageShowsContactAndOpensFeedback() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openContactPage(from)
        val contact = Robolectric.buildActivity(AGContactActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { texts(contact).contains("support@homepage.example") }
        click(contact, contact.getString(StringIds2.feedback))
        assertEquals(AGFeedBackActivity::class.java.name, shadowOf(contact).nextStartedActivity.component!!.className)
        // The contact page finishes itself as it opens the form.
        assertTrue(contact.isFinishing)
    }

    /** The gift suggestion form (started directly: nothing routes to it) sends its text as feedback of type "gift". */
    @Test
    fun aGiftSuggestionIsSentAsGiftFeedback() {
        // Built with no intent, as nothing routes to this page.
        val form = Robolectric.buildActivity(com.norbelia.total.activity.goods.NewGiftSuggestActivity::class.java).setup().get()
        type(form, 0, "A PDF printer")
        click(form, "Submit")
        waitFor { form.isFinishing }
        val sent = runBlocking { feedback.getFeedbackList() }.data.single()
        // Type and content are compared as one pair, so a failure shows both.
        assertEquals("gift" to "A PDF printer", sent.type to sent.content)
    }

    /**
     * A form intent with no given text, so the form opens empty.
     */
    private fun feedbackIntent(): Intent = AppNavigator.createFeedbackIntent(app, "", "", "", "", "意见反馈", false)

    /**
     * Starts from a bare activity and builds the list from the intent that ActivityNavigator
     * started.
     */
    private fun openList(): ActivityController<AGFeedbackListActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openFeedbackList(from)
        return Robolectric.buildActivity(AGFeedbackListActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    /** An empty slot offers a video or images; the gallery hands back one picked item, which is uploaded. */
    private fun pickMedia(form: Activity, video: Boolean) {
        // Granted up front, so picking does not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The first attachment slot is clicked, and the next line waits for its chooser dialog.
        form.findViewById<View>(R.id.ivAfb1).performClick()
        idle()
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // In the chooser, position 0 picks a video and position 1 picks images.
        items.performItemClick(items, if (video) 0 else 1, 0)
        idle()
        val gallery = shadowOf(form).nextStartedActivity
        assertEquals(MaterialGalleryActivity::class.java.name, gallery.component!!.className)
        // The file holds only three bytes; what is passed on is its path, its MIME type and the
        // video flag.
        val file = File(app.cacheDir, if (video) "clip.mp4" else "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = arrayListOf(ScanEntity("file://" + file.path, if (video) "video/mp4" else "image/jpeg", video))
        // Answers the gallery intent with one picked item, as the gallery would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra(Gallery.EXTRA_RESULT, picked))
        // The first slot's delete icon becomes visible once the item is attached, which marks the
        // end of the pick.
        waitFor { form.findViewById<View>(R.id.ivAfbDelete1).visibility == View.VISIBLE }
    }

    /**
     * Runs every task due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds of real time, advancing the main looper by 50 ms each round. The
     * final assertTrue fails the test if the condition still does not hold.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Texts in tree order, with null texts dropped.
     */
    private fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.first }

    /** Clicks what shows the text: a view, or a Compose node (or its nearest clickable parent). */
    private fun click(activity: Activity, text: String) {
        // Waits until the text is shown, then calls the click paired with its first occurrence and
        // idles the looper.
        waitFor { texts(activity).contains(text) }
        nodes(activity).first { it.first == text }.second()
        idle()
    }

    /**
     * A depth-first walk over visible views. A Compose host adds its semantics nodes, and a
     * non-empty TextView adds its text paired with performClick.
     */
    private fun nodes(activity: Activity): List<Pair<String?, () -> Unit>> {
        idle()
        val out = ArrayList<Pair<String?, () -> Unit>>()
        fun visit(node: SemanticsNode, click: (() -> Unit)?) {
            // A node's own OnClick wins; otherwise it inherits its nearest clickable ancestor's
            // action, which is also passed down to its children.
            val own = node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { a -> { a(); Unit } } ?: click
            // Each text part gets its own entry. A text with no clickable ancestor gets an empty
            // action, so clicking it does nothing.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text to (own ?: {})) }
            node.children.forEach { visit(it, own) }
        }
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) visit(view.semanticsOwner.unmergedRootSemanticsNode, null)
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString() to { view.performClick(); Unit })
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }
}
