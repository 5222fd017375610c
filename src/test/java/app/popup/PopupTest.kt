/*
 * Checks under Robolectric that each item of the action menu and of the exit popup starts the
 * screen it names and dismisses its popup. The tap helper builds a fresh activity for each item,
 * shows the popup, clicks one item and asserts the popup is no longer showing. It then runs an
 * optional check and returns what the next started intent targets.
 */
package app.popup

import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import com.norbelia.pdf.AppDriver
import com.norbelia.pdf.R
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.AGMarketActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.popup.ExitPopupWindow
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The action menu and the exit popup: each item opens the screen it names and closes the popup. */
@RunWith(RobolectricTestRunner::class)
class PopupTest {

    /** Taps the item in a newly shown popup; gives the screen it opened (class or action), or null. */
    private fun tap(item: Int, popup: (AppCompatActivity) -> BasePopupView, check: (AppCompatActivity) -> Unit = {}): String? {
        // A new activity for each tap keeps started intents and finishing state from carrying over
        // between items.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shown = popup(activity).show()
        shown.findViewById<View>(item).performClick()
        assertFalse(shown.isShow)
        check(activity)
        val next = shadowOf(activity).nextStartedActivity
        // An explicit intent yields its class name, an implicit one such as the settings or rate
        // item yields its action, and no started intent yields null.
        return next?.component?.className ?: next?.action
    }

    @Test
    fun actionMenuItemsOpenTheirScreens() {
        val menu = { a: AppCompatActivity -> ActionMenuPopup(a) }
        assertEquals(AGAboutComposeActivity::class.java.name, tap(ViewIds.aboutItem, menu))
        assertEquals(IntegralSystemActivity::class.java.name, tap(ViewIds.integralItem, menu))
        assertEquals(VipOpenActivity::class.java.name, tap(ViewIds.vipItem, menu))
        // The returned intent is ignored here. Instead the check asserts that the copy-share text
        // now shows on the activity's window.
        tap(ViewIds.ratingItem, menu) { assertTrue(AppDriver.visibleTexts(it).contains(it.getString(R.string.copy_share_text))) }
        tap(ViewIds.exitItem, menu) { assertTrue(it.isFinishing) }
    }

    @Test
    fun exitPopupItemsOpenTheirScreensAndItsAdsAnswerNoAd() {
        val exit = { a: AppCompatActivity -> ExitPopupWindow(a, null) }
        assertEquals(IntegralActivity::class.java.name, tap(R.id.exitReward, exit))
        assertEquals(AGMarketActivity::class.java.name, tap(R.id.exitDownload, exit))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(R.id.exitSettings, exit))
        assertEquals("android.intent.action.VIEW", tap(R.id.exitRate, exit))
        // The two ad rows start nothing. The reward-ad row also leaves a toast saying no reward
        // video is available, which the next line checks.
        assertNull(tap(R.id.exitFullScreenAd, exit))
        assertNull(tap(R.id.exitRewardAd, exit))
        assertEquals("No reward video available", ShadowToast.getTextOfLatestToast())
        tap(R.id.exitFinish, exit) { assertTrue(it.isFinishing) }
        // Cancel only closes the popup: it starts no intent, and unlike finish it has no check on
        // the activity.
        assertNull(tap(R.id.exitCancel, exit))
    }
}
