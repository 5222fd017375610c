// Stand-in for the Pangle (CSJ) ads SDK (com.bytedance.sdk.openadsdk), which no registry here serves and which
// needs the vendor's ad server: the entry point. Its ad manager loads no ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = context -> new NoAdNative();

    private TTAdSdk() {}

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
