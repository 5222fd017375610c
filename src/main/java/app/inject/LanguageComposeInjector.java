package app.inject;

import com.norbelia.total.activity.AGLanguageComposeActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt installs this in ActivityComponent; inject fills the activity's fields.
 */
@InstallIn(ActivityComponent.class)
public interface LanguageComposeInjector {
    void inject(AGLanguageComposeActivity languageComposeActivity);

}
