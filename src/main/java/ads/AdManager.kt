package ads

import android.app.Activity
import android.widget.FrameLayout
import com.norbelia.total.utils.AdSwitch

object AdManager {

    fun isEnabled(): Boolean = AdSwitch.isEnabled()

    /** A banner into the container: no banner code id is configured, so the container stays empty. */
    fun showAd(activity: Activity, container: FrameLayout) {}
}
