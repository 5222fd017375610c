package com.norbelia.total.activity.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * BaseSplashActivity casts generatedComponent() to this type before calling injectSplashActivity.
 */
@InstallIn(ActivityComponent.class)
public interface SplashEntryPoint {
    void injectSplashActivity(AGNewSplashActivity activity);
}
