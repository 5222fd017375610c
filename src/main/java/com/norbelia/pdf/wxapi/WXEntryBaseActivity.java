/*
 * Injects WXEntryActivity instances through the generated component of the running object. A
 * listener registered in the constructor calls inject() once the context becomes available.
 */
package com.norbelia.pdf.wxapi;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import wxinject.WXEntryInjector;
import wxlogin.WXLoginActivity;

public abstract class WXEntryBaseActivity extends WXLoginActivity {

    /**
     * Package-private, so only classes in this package, such as WXEntryActivity, can extend it.
     */
    WXEntryBaseActivity() {
        super();
        setupListener();
    }

    private boolean injected = false;

    private void setupListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Overrides the superclass hook. The runtime object must implement
     * GeneratedComponentManagerHolder because this class does not declare it, and its component
     * must implement WXEntryInjector.
     */
    @Override
    protected void inject() {
        // Runs once per instance; UnsafeCasts.unsafeCast(this) must yield a WXEntryActivity or the cast throws.
        if (!injected) {
            // The flag is set before the injector call, so an injection that throws is not
            // retried.
            injected = true;
            ((WXEntryInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WXEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
