/*
 * Shows YouthModScreen's Compose screen. Its dependencies are injected by YouthModInjectActivity
 * during super.onCreate.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import components.YouthModScreen;

public final class YouthModActivity extends YouthModInjectActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent makes this a root composition.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, YouthModScreen.Composables.screen());
    }
}
