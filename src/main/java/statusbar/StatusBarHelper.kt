package statusbar

import android.app.Activity
import com.norbelia.total.utils.ActivityHelper

/** A light status bar with dark icons over the popup. */
object StatusBarHelper {

    fun setup(activity: Activity) = ActivityHelper.setStatusBarColor(activity, true, android.R.color.white)
}
