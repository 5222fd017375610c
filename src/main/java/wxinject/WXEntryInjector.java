package wxinject;

import com.norbelia.pdf.wxapi.WXEntryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt installs this in ActivityComponent; inject fills the activity's fields.
 */
@InstallIn(ActivityComponent.class)
public interface WXEntryInjector {
    void inject(WXEntryActivity activity);
}
