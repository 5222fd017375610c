/*
 * Debug activity that, after its base class's onCreate, shows DebugScreen.Composables.screen() as
 * Compose content.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import components.DebugScreen;

public final class AGDebugActivity extends BaseDebugActivity {

    /**
     * 跟踪标记
     */
    private final String tag = "AGAboutComposeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parent makes this a root composition. The call follows super.onCreate so the base
        // setup runs first.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, DebugScreen.Composables.screen());
    }
}
