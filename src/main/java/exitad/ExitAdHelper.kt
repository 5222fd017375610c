package exitad

import android.app.Activity

/** The exit popup's ad parts: the rate row is offered; a closed ad leaves the popup's screen as it is. */
object ExitAdHelper {

    fun isRateEnabled(): Boolean = true

    fun onAdDismissed(activity: Activity) {}
}
