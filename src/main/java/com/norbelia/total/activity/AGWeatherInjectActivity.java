package com.norbelia.total.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.inject.WeatherComposeInjector;

import com.norbelia.total.activity.base.BaseActivity;

public abstract class AGWeatherInjectActivity extends BaseActivity implements qk.c_2 {

    AGWeatherInjectActivity() {
        super();
        // Registered here so inject runs on the first context-available callback.
        setupListener();
    }

    private nk.f_2 lifecycleHelper;

    public final nk.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked locking; the manager is created at most once across threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses can override to return a different implementation.
     */
    protected nk.a_2 createComponentManager() {
        return new nk.a_2(this);
    }

    /**
     * volatile lets callers that skip the lock see a fully built manager.
     */
    private volatile nk.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void setupListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // Later callbacks are no-ops; the cast throws unless qk.e_2.a(this) is an
        // AGWeatherComposeActivity.
        if (!injected) {
            injected = true;
            ((WeatherComposeInjector) b()).inject((AGWeatherComposeActivity) qk.e_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 把默认的 ViewModel 创建参数交给 lifecycleHelper
     */
    private void initLifecycleHelper() {
        // For any other application lifecycleHelper stays null, hence the check in onDestroy.
        if (getApplication() instanceof qk.b_2) {
            lifecycleHelper = getComponentManager().c();
            if (lifecycleHelper.b()) {
                lifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

}
