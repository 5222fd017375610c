package com.norbelia.pdf.wxapi;

import android.content.Context;

import wxinject.WXPayEntryInjector;
import wxpay.WXPayActivity;

public abstract class WXPayEntryBaseActivity extends WXPayActivity {

    WXPayEntryBaseActivity() {
        super();
        // Registered here so inject runs when a context becomes available.
        setupListener();
    }

    private boolean injected = false;

    private void setupListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Runs once per instance; qk.e_2.a(this) must yield a WXPayEntryActivity or the cast
        // throws.
        if (!injected) {
            injected = true;
            ((WXPayEntryInjector) ((qk.c_2) qk.e_2.a(this)).b()).inject((WXPayEntryActivity) qk.e_2.a(this));
        }
    }
}
