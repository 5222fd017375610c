package com.norbelia.total.activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.internal.Ref;

/**
 * Receives the load result of the interstitial requested by WebViewX5Acitivity. Load errors and
 * cache callbacks take no action.
 */
public final class WebViewX5Acitivity$FullScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {

    final FragmentActivity activity;
    final Ref.BooleanRef adShown;

    public WebViewX5Acitivity$FullScreenVideoLoader(FragmentActivity activity, Ref.BooleanRef adShown) {
        this.activity = activity;
        this.adShown = adShown;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // A null ad shows nothing and attaches no interaction listener.
        if (ttFullScreenVideoAd == null) {
            return;
        }
        ttFullScreenVideoAd.showFullScreenVideoAd(activity);
        // The listener gets the same BooleanRef instance, so its updates are seen by every holder
        // of that object.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new WebViewX5Acitivity$FullScreenVideoLoader$FullScreenVideoInteraction(adShown, activity));
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
    }
}
