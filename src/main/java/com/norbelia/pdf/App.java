package com.norbelia.pdf;

import app.resources.AppInitializer;

import com.norbelia.total.activity.AGThemeComposeActivity;

/**
 * The application: Hilt injection through InjectedApplication, then the app's start-up.
 */
public class App extends InjectedApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AGThemeComposeActivity.applySavedMode(this);
        // The SDKs are set up only once the privacy agreement has been given.
        AppInitializer.INSTANCE.init(this, AppInitializer.INSTANCE.isPrivacyAgreed());
    }
}
