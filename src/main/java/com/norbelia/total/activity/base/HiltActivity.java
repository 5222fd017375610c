package com.norbelia.total.activity.base;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import component.ActivityComponentBase;

/**
 * The Hilt base, in the generated style, of the activities that have no injector of their own: each gives
 * the component call that injects it.
 */
public abstract class HiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder viewModelLifecycle;

    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;


    /**
     * The listener triggers injection once the context exists.
     */
    protected HiltActivity() {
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
        // Only set up when the application implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag is set before inject, so neither a repeated context callback nor a throwing
        // inject injects twice.
        if (!injected) {
            injected = true;
            inject((ActivityComponentBase) generatedComponent());
        }
    }

    /** Calls the component's inject method for this activity. */
    protected abstract void inject(ActivityComponentBase component);

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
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
            viewModelLifecycle.clear();
        }
    }
}
