package app.inject;

import com.norbelia.total.activity.AGMarketActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt installs this in ActivityComponent; inject fills the activity's fields.
 */
@InstallIn(ActivityComponent.class)
public interface MarketInjector {
    void inject(AGMarketActivity marketActivity);
}
