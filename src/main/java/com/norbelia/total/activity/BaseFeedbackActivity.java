package com.norbelia.total.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.inject.FeedBackInjector;
import com.norbelia.total.activity.base.BaseActivity;

/**
 * The cast in injectActivity expects qk.e_2.a(this) to yield an AGFeedBackActivity; any other
 * subclass throws ClassCastException on injection.
 */
public abstract class BaseFeedbackActivity extends BaseActivity implements qk.c_2 {

    private nk.f_2 viewModelLifecycle;

    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built instance.
     */
    private volatile nk.a_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;


    /**
     * Package-private, so subclasses must sit in this package; the listener triggers injection
     * once the context exists.
     */
    BaseFeedbackActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {

        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelLifecycle() {
        // Only set up when the application implements qk.b_2.
        if (getApplication() instanceof qk.b_2) {
            viewModelLifecycle = getComponentManager().c();
            if (viewModelLifecycle.b()) {
                viewModelLifecycle.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final nk.a_2 getComponentManager() {
        // Double-checked lock: createComponentManager runs at most once per activity.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected nk.a_2 createComponentManager() {
        return new nk.a_2(this);
    }

    protected void injectActivity() {
        // The flag is set before inject, so neither a repeated context callback nor a throwing
        // inject injects twice.
        if (!injected) {
            injected = true;
            ((FeedBackInjector) b()).inject((AGFeedBackActivity) qk.e_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mk.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelLifecycle != null) {
            viewModelLifecycle.a();
        }
    }
}
