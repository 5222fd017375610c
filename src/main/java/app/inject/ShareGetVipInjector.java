package app.inject;

import com.norbelia.total.activity.AGShareGetVipActivity;

import dagger.hilt.InstallIn;

import jk.a_2;

/**
 * Hilt installs this in a_2; inject fills the activity's fields.
 */
@InstallIn(a_2.class)
public interface ShareGetVipInjector {
    void inject(AGShareGetVipActivity shareGetVipActivity);
}
