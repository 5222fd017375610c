/*
 * Loads one Pangle express banner into a given container, but only when AdSwitch reports ads
 * enabled. The request uses the banner code id from AdIds and a width from AdSizeHelper minus the
 * margin. The first ad returned replaces the container's contents and is then rendered. Load
 * errors are only logged.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.norbelia.total.utils.AdLog
import com.norbelia.total.utils.AdSizeHelper
import com.norbelia.total.utils.AdSwitch

object AdManager {

    fun isEnabled(): Boolean = AdSwitch.isEnabled()

    /** A banner into the container. */
    fun showAd(activity: Activity, container: ViewGroup) = showBanner(activity, container)

    /** A Pangle express banner in the container, as wide as the screen less the margin. */
    fun showBanner(activity: Activity, container: ViewGroup, marginDp: Int = 0) {
        if (!isEnabled()) return
        val slot = AdSlot.Builder().setCodeId(AdIds.bannerId()).setExpressViewAcceptedSize((AdSizeHelper.width(activity) - marginDp).toFloat(), 0f).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) = AdLog.log("AdManager", "banner: $code $message")

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result leaves the container unchanged.
                val ad = ads.firstOrNull() ?: return
                // Earlier views are removed first, so repeated calls do not stack banners.
                container.removeAllViews()
                container.addView(ad.expressAdView)
                // Rendering starts after the ad view is in the container.
                ad.render()
            }
        })
    }
}
