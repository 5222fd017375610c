package com.norbelia.pdf;

import di.AppInjector;
import nk.d_2;
import nk.e_2;
import w5.b_2;

abstract class InjectedApplication extends b_2
        implements qk.c_2 {
    private boolean injected = false;

    private final d_2 componentHolder =
            new d_2(new e_2() {
                @Override
                public Object get() {
                    // The component is built with this application as the context for its module.
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ok.a_2(InjectedApplication.this))
                            .build();
                }
            });

    public final d_2 getComponent() {
        return componentHolder;
    }

    @Override
    public final Object b() {
        return getComponent().b();
    }

    // Runs member injection on the application only the first time it is called.
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second call during injection does not inject
            // again.
            injected = true;
            ((AppInjector) b()).injectApp((App) qk.e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected members are set by the time base
        // startup code runs.
        injectOnce();
        super.onCreate();
    }
}
