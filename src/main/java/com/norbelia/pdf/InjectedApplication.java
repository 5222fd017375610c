/*
 * Connects Dagger Hilt member injection to application start-up. The component manager holds a
 * supplier that builds DaggerAppComponent around this application. onCreate triggers injection
 * through that component before the superclass's own onCreate runs.
 */
package com.norbelia.pdf;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.AppInjector;

abstract class InjectedApplication extends MultiDexApplication
        implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // ApplicationContextModule is built from this application instance, so the
                    // component can provide it as the application context.
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(InjectedApplication.this))
                            .build();
                }
            });

    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Runs member injection on the application only the first time it is called.
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a later call skips injection even if this one
            // threw. The cast to App fails at run time unless the concrete subclass is App.
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectOnce();
        super.onCreate();
    }
}
