// Stand-in for the Pangle (CSJ) ads SDK (com.bytedance.sdk.openadsdk), which no registry here serves and which
// needs the vendor's ad server: the mediation part of an ad request (nothing to set here).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    private MediationAdSlot() {}

    public static class Builder {
        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
