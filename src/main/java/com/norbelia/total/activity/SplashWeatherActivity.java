/*
 * Full-screen launch activity that, after BaseActivity's onCreate, passes itself and the
 * AGWeatherComposeActivity class to AppInitializer.openSplash.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import com.norbelia.total.activity.base.BaseActivity;
import com.norbelia.total.bean.ActionBarAndStatusBar;

import app.resources.AppInitializer;

public final class SplashWeatherActivity extends BaseActivity {


    /**
     * Overrides the base class's choice with the shared ActionBarAndStatusBar.FullScreen instance.
     */
    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.FullScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target activity class is passed as a Class object, not as an Intent.
        AppInitializer.INSTANCE.openSplash(this, AGWeatherComposeActivity.class);
    }
}
