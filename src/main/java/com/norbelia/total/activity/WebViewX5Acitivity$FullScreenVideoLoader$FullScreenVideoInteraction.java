package com.norbelia.total.activity;

import adevent.AdEvents;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.internal.Ref;

/**
 * Sets the shared flag when the ad closes, its bar is clicked or its video completes. A skip only
 * reports a close and leaves the flag unchanged.
 */
public final class WebViewX5Acitivity$FullScreenVideoLoader$FullScreenVideoInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final Ref.BooleanRef adShown;
    final FragmentActivity activity;

    public WebViewX5Acitivity$FullScreenVideoLoader$FullScreenVideoInteraction(Ref.BooleanRef adShown, FragmentActivity activity) {
        this.adShown = adShown;
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        // A failure while reporting the close is printed and still lets the flag be set.
        try {
            AdEvents.INSTANCE.onClosed(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!adShown.element) {
            adShown.element = true;
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (!adShown.element) {
            adShown.element = true;
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onSkippedVideo() {
        AdEvents.INSTANCE.onClosed(activity);
    }

    @Override
    public void onVideoComplete() {
        if (!adShown.element) {
            adShown.element = true;
        }
    }
}
