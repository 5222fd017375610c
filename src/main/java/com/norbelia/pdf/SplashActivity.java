/*
 * After BaseActivity's setup, passes itself and the MainActivity class to
 * AppInitializer.INSTANCE.setMainActivity.
 */
package com.norbelia.pdf;

import android.os.Bundle;

import app.resources.AppInitializer;
import com.norbelia.total.activity.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.INSTANCE.setMainActivity(this, MainActivity.class);
    }
}
