/*
 * Receives callbacks for a shown splash ad. Only closing the ad does anything: it sends the given
 * activity on to the main screen.
 */
package com.norbelia.total.ads.splash

import com.bytedance.sdk.openadsdk.CSJSplashAd

class SplashAdEventListener constructor(private val activity: SplashPangolinActivity) :
    CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {}
    override fun onSplashAdClick(ad: CSJSplashAd) {}
    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        SplashPangolinActivity.skipToMain(activity)
    }
}
