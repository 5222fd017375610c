/*
 * Shows a list of extra functions under a banner, hiding rows whose targets do not apply to this
 * package or store channel. onCreate inflates the binding and sets it as content, then setupViews
 * configures the toolbar, banner, row visibility and listeners in one pass. That order is required
 * because setupViews reads the binding. Each row's tap goes to a static handler that opens the
 * matching page through a navigator object.
 */
package com.norbelia.total.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.norbelia.pdf.R;
import com.norbelia.total.bean.ActionBarAndStatusBar;
import com.norbelia.total.utils.ToolbarUtils;
import com.norbelia.total.utils.StoreChannel;
import com.norbelia.total.utils.PageNavigator;
import com.norbelia.total.utils.AppNavigator;
import com.norbelia.total.viewmodel.AGViewModel;

import ads.AdManager;

import com.norbelia.total.activity.base.HiltActivity;

import component.ActivityComponentBase;

import databinding.ActivityAgMoreFunctionBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AGMoreFunctionActivity extends HiltActivity {
    /**
     * Assigned in onCreate before setupViews reads it. A null value here makes setupViews throw an
     * uninitialized-property exception.
     */
    private ActivityAgMoreFunctionBinding binding;
    private final Lazy viewModelLazy;
    private final String logTag;

    public AGMoreFunctionActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGViewModel.class), () -> this.getViewModelStore(), () -> this.getDefaultViewModelProviderFactory(), () -> this.getDefaultViewModelCreationExtras());
        this.logTag = "AGAboutActivity";
    }

    private final void setupViews() {
        ActivityAgMoreFunctionBinding moreBinding = this.binding;
        if (moreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            moreBinding = null;
        }
        ToolbarUtils.INSTANCE.setupToolbarWithResTitle(this, R.string.more_function, moreBinding.agToolbar, true);
        // The banner is placed into the flAbout container from the inflated layout.
        AdManager.INSTANCE.showBanner(this, moreBinding.flAbout, 0);
        // Hide entries that would point back to the current app
        if (Intrinsics.areEqual(getPackageName(), "com.system.android.weather")) {
            moreBinding.llWeatherLocation.setVisibility(View.GONE);
        }
        // Listeners are set even on rows just hidden. A GONE view receives no taps, so those
        // listeners have no effect there.
        moreBinding.llWeatherLocation.setOnClickListener(view -> onWeatherLocationClick(this, view));
        if (Intrinsics.areEqual(getPackageName(), "com.norbelia.calculator")) {
            moreBinding.llCurrency.setVisibility(View.GONE);
        }
        moreBinding.llCurrency.setOnClickListener(view -> onCurrencyClick(this, view));
        StoreChannel storeChannel = StoreChannel.INSTANCE;
        // The more apps row hides when the channel asks for it to be hidden or while a review is
        // in progress.
        if (storeChannel.hideMoreApps() || storeChannel.isReviewing()) {
            moreBinding.llMoreApps.setVisibility(View.GONE);
        }
        moreBinding.llMoreApps.setOnClickListener(view -> onMoreAppsClick(this, view));
    }

    private static final void onWeatherLocationClick(AGMoreFunctionActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PageNavigator.INSTANCE.openWeatherPage(activity);
    }

    private static final void onCurrencyClick(AGMoreFunctionActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PageNavigator.INSTANCE.openCurrencyPage(activity);
    }

    private static final void onMoreAppsClick(AGMoreFunctionActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Picks the first target that applies. With its own store, the channel opens this app's
        // page in the market; with an app list, it opens the market itself; otherwise it launches
        // a package action through the view model.
        if (StoreChannel.INSTANCE.hasOwnStore()) {
            AppNavigator.INSTANCE.openAppInMarket(activity, activity.getPackageName());
        } else if (StoreChannel.INSTANCE.hasAppList()) {
            AppNavigator.INSTANCE.openMarket(activity);
        } else {
            AppNavigator.INSTANCE.launchPackageAction(activity, "com.norbelia.market", activity.getViewModel());
        }
    }

    /**
     * Created lazily from the activity's ViewModelStore on the first call. onMoreAppsClick is its
     * only caller here.
     */
    public final AGViewModel getViewModel() {
        return (AGViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.NoActionBar.INSTANCE;
    }

    @Override
    protected void inject(ActivityComponentBase component) {
        component.injectAGMoreFunctionActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAgMoreFunctionBinding inflated = ActivityAgMoreFunctionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // Must follow setContentView, because setupViews reads the binding and places the banner
        // inside its layout.
        setupViews();
    }
}
