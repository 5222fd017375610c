package app

import android.app.Activity
import android.os.SystemClock
import toast.ToastUtils
import com.norbelia.pdf.R

/**
 * Back on the main screen: the first press asks to press again, a second press within
 * EXIT_INTERVAL_MS leaves (onExit when given, else the activity finishes).
 */
object BackPressHelper {

    const val EXIT_INTERVAL_MS = 2000L

    private var lastPressTime = 0L

    fun register(activity: Activity) {
        lastPressTime = 0L
    }

    @JvmOverloads
    fun onBackPressed(activity: Activity, onExit: (() -> Unit)? = null) {
        val now = SystemClock.elapsedRealtime()
        if (lastPressTime != 0L && now - lastPressTime < EXIT_INTERVAL_MS) {
            lastPressTime = 0L
            if (onExit != null) onExit() else activity.finish()
        } else {
            lastPressTime = now
            ToastUtils.showRes(R.string.press_back_again_to_exit)
        }
    }
}
