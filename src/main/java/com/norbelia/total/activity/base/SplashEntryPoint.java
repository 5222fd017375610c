package com.norbelia.total.activity.base;

import dagger.hilt.InstallIn;

/**
 * BaseSplashActivity casts b() to this type before calling injectSplashActivity.
 */
@InstallIn(jk.a_2.class)
public interface SplashEntryPoint {
    void injectSplashActivity(AGNewSplashActivity activity);
}
