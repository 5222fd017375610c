/*
 * Hilt base for VipOpenActivity, generic over its ViewBinding type. A listener added in the
 * constructor calls inject() once the context becomes available, and inject() passes this activity
 * to the VipOpenInjector view of the lazily built component. ViewModel creation goes through
 * Hilt's factory. The SavedStateHandleHolder is filled in onCreate and cleared in onDestroy.
 */
package com.norbelia.total.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject.VipOpenInjector;

import com.norbelia.total.activity.base.ViewBindingActivity;

public abstract class VipOpenInjectActivity<T extends ViewBinding> extends ViewBindingActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * The inflate function goes unchanged to ViewBindingActivity, and the listener is registered
     * only after that superclass constructor finishes.
     */
    VipOpenInjectActivity(Function1<LayoutInflater, T> resultCallback) {
        super(resultCallback);
        setupListener();
    }

    private SavedStateHandleHolder lifecycleHelper;

    /**
     * Double-checked locking. The volatile read returns an existing manager without the lock, and
     * the recheck under componentLock keeps two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Subclasses can override to return a different implementation.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void setupListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The generated component must implement VipOpenInjector; otherwise the cast throws
     * ClassCastException before any injection happens.
     */
    protected void inject() {
        // Later callbacks are no-ops; the cast throws unless UnsafeCasts.unsafeCast(this) is a VipOpenActivity.
        if (!injected) {
            // The flag is set before injecting, so if injection throws, later callbacks still skip
            // it.
            injected = true;
            ((VipOpenInjector) generatedComponent()).inject((VipOpenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt's activity factory receives the superclass factory as its delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 把默认的 ViewModel 创建参数交给 lifecycleHelper
     */
    private void initLifecycleHelper() {
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // Extras are written only to an invalid holder, so extras it already holds stay in
            // place.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection completes inside super.onCreate through the context-available listener, before
        // the holder is set up here.
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initLifecycleHelper assigns nothing then.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

}
