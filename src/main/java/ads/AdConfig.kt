package ads

import com.norbelia.total.utils.AdSwitch

/** Which ads the app asks for: all of them when ads are on, from Pangle (the only ad SDK). */
object AdConfig {

    fun isAdEnabled(): Boolean = AdSwitch.isEnabled()

    fun isPangleEnabled(): Boolean = true

    fun isInterstitialEnabled(): Boolean = true
}
