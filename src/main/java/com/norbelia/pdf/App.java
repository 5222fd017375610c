package com.norbelia.pdf;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import app.resources.AppGlobals;
import app.resources.AppInitializer;

import com.norbelia.total.activity.AGThemeComposeActivity;
import com.tencent.mmkv.MMKV;

/**
 * The application: Hilt injection through InjectedApplication, then the app's start-up.
 */
public class App extends InjectedApplication implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        AGThemeComposeActivity.applySavedMode(this);
        // isPrivacyAgreed reads MMKV and the channel through AppGlobals, so both are ready before it;
        // init sets them again, which is harmless.
        AppGlobals.INSTANCE.setMContext(this);
        MMKV.initialize(this);
        // The SDKs are set up only once the privacy agreement has been given.
        AppInitializer.INSTANCE.init(this, AppInitializer.INSTANCE.isPrivacyAgreed());
    }

    /** WorkManager is set up on first use from this configuration: no manifest merger adds its start-up provider. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
