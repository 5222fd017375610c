package di;

import com.norbelia.pdf.App;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt installs this in SingletonComponent; injectApp fills the application's fields.
 */
@InstallIn(SingletonComponent.class)
public interface AppInjector {
    void injectApp(App app);
}
