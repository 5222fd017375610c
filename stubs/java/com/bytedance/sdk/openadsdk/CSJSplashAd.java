// Stand-in for the Pangle (CSJ) ads SDK (com.bytedance.sdk.openadsdk), which no registry here serves and which
// needs the vendor's ad server: a loaded splash ad (never produced here) and its listener.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
