/*
 * Checks the web-page activities and the text page. The About page's Help entry must open the
 * full-screen web page on the help address from the app's parameters. Each web activity started
 * with url and title extras must show the title and load the url, which is read back from the
 * shadow WebView. The text page must show both its text extras. The h2000dp qualifier gives every
 * test a screen 2000 dp tall.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.norbelia.pdf.AppDriver
import com.norbelia.pdf.BackendStandInRule
import com.norbelia.pdf.R
import com.norbelia.total.utils.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's web pages and its text page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WebPageTest {
    @get:Rule val standIn = BackendStandInRule()
    private val server get() = standIn.server

    /** The About page's Help item opens the full-screen page on the help URL of the app's parameters. */
    @Test
    fun helpLinkOpensTheHelpPage() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openAboutPage(from)
        // The About page is built from the intent AppNavigator started, so the route itself is
        // covered.
        val about = Robolectric.buildActivity(AGAboutComposeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Help appears only once the page has loaded, so the click waits for it.
        waitFor { texts(about).contains("Help") }
        click(about, "Help")
        val page = Robolectric.buildActivity(WebViewFullActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // The shadow WebView records the last URL passed to it, so the load is checked without any
        // page being fetched.
        assertEquals("https://docs.example/docs/app/pdf/help", shadowOf(page.findViewById<WebView>(ViewIds.webView)).lastLoadedUrl)
    }

    /** The web pages started with a URL and a title show the title and load the URL; the text page shows its text. */
    @Test
    fun pagesShowTheirTitleAndLoadTheirUrl() {
        // Each activity class is paired with its WebView's id, since the layouts use two different
        // ids.
        val pages = mapOf(WebViewActivity::class.java to R.id.webView, WebViewAcitivity::class.java to R.id.web_view,
            WebViewX5Acitivity::class.java to R.id.web_view)
        for ((type, webView) in pages) {
            val intent = Intent(ApplicationProvider.getApplicationContext(), type)
                .putExtra("url", "https://docs.example/terms").putExtra("title", "Terms")
            val page = Robolectric.buildActivity(type, intent).setup().get()
            // The title extra must be shown as visible text.
            assertTrue(AppDriver.visibleTexts(page).contains("Terms"))
            assertEquals("https://docs.example/terms", shadowOf(page.findViewById<WebView>(webView)).lastLoadedUrl)
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowTextActivity::class.java)
            .putExtra("text", "Some text").putExtra("sub_text", "Notes")
        // Both the text and sub_text extras must be shown.
        assertTrue(AppDriver.visibleTexts(Robolectric.buildActivity(ShowTextActivity::class.java, intent).setup().get())
            .containsAll(listOf("Some text", "Notes")))
    }
}
