/*
 * Logs that an ad closed, with the activity's local class name.
 */
package adevent

import android.app.Activity
import com.norbelia.total.utils.AdLog

object AdEvents {

    fun onClosed(activity: Activity) = AdLog.log("AdEvents", "ad closed in " + activity.localClassName)
}
