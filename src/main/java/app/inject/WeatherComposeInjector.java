package app.inject;

import com.norbelia.total.activity.AGWeatherComposeActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt installs this in ActivityComponent; inject fills the activity's fields.
 */
@InstallIn(ActivityComponent.class)
public interface WeatherComposeInjector {
    void inject(AGWeatherComposeActivity weatherComposeActivity);
}
