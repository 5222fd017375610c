/*
 * Shows an about screen whose optional rows and registration text depend on admin parameters and
 * global switches. onCreate inflates the binding and then takes one of two paths: it fills the
 * screen at once from the parameters held in AdminParamsStore, or it asks the view model to fetch
 * them by package name and saves a successful result to the store before filling. refreshUi does
 * all the view work and wires every tap. Each tap goes to a static handler that hands the activity
 * to a helper object. The binding field is written once in onCreate and every later step reads it,
 * so refreshUi must run after inflation.
 */
package com.norbelia.total.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import com.norbelia.pdf.R;
import com.norbelia.total.bean.ActionBarAndStatusBar;
import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.utils.ActivityHelper;
import com.norbelia.total.utils.FeatureChecker;
import com.norbelia.total.utils.ToolbarUtils;
import com.norbelia.total.utils.LogUtils;
import com.norbelia.total.utils.AdSwitch;
import com.norbelia.total.utils.AppActionHelper;
import com.norbelia.total.utils.AppNavigator;
import com.norbelia.total.utils.AppUpdateUtils;
import com.norbelia.total.utils.PrivacyAgreementUtils;
import com.norbelia.total.utils.ShareUtils;
import com.norbelia.total.utils.UmengHelper;
import com.norbelia.total.utils.WebPageUtils;
import com.norbelia.total.utils.AdminParamsStore;
import com.norbelia.total.utils.AppInfoHelper;
import com.norbelia.total.utils.ActivityNavigator;
import com.norbelia.total.viewmodel.AGViewModel;

import com.norbelia.total.activity.base.HiltActivity;
import com.norbelia.total.utils.StoreChannel;

import component.ActivityComponentBase;

import databinding.ActivityAgAboutBinding;

import feature.FeatureSwitch;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtils;

public final class AGAboutActivity extends HiltActivity {
    /**
     * Set in onCreate. Each read below throws an uninitialized-property exception if it is still
     * null, so refreshUi and the click wiring depend on onCreate having assigned it first.
     */
    private ActivityAgAboutBinding binding;
    /**
     * Resolves AGViewModel from this activity's ViewModelStore and default factory on the first
     * getValue, not at construction. The store and factory lambdas therefore run only when
     * getViewModel is first called.
     */
    private final Lazy viewModelLazy;
    /**
     * Tag passed to the debug log in refreshUi.
     */
    private final String logTag;

    public AGAboutActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGViewModel.class), () -> this.getViewModelStore(), () -> this.getDefaultViewModelProviderFactory(), () -> this.getDefaultViewModelCreationExtras());
        this.logTag = "AGAboutActivity";
    }

    private static final void onVersionClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.norbelia.total.utils.VersionHelper.INSTANCE.handleClick(activity);
    }

    private static final void onFeedbackClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppNavigator.INSTANCE.startFeedbackActivity(activity);
    }

    private static final void onPermissionClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppActionHelper.INSTANCE.openSettings(activity);
    }

    /**
     * helpUrl is the help_url captured when the listener was set. A null or empty URL makes the tap do
     * nothing, which matches the hidden help row.
     */
    private static final void onHelpClick(String helpUrl, AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(helpUrl == null || helpUrl.length() == 0)) {
            WebPageUtils.INSTANCE.openFullH5Activity(activity, helpUrl);
        }
    }

    private static final void onPrivacyPolicyClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivacyAgreementUtils.INSTANCE.showPrivacyPolicy(activity, false);
    }

    private static final void onAccountClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppNavigator.INSTANCE.openPersonalInfo(activity);
    }

    private static final void onRateClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppActionHelper.INSTANCE.rate(activity);
    }

    private static final void onShareClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ShareUtils.INSTANCE.shareApp(activity);
    }

    private static final void onUserAgreementClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivacyAgreementUtils.INSTANCE.showUserAgreement(activity);
    }

    private static final void onLicensesClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Opens a fixed open source licenses page in the full-screen web activity, independent of
        // the admin parameters.
        WebPageUtils.INSTANCE.openFullH5Activity(activity, "https://docs.example/docs/app/other/open_source_licenses");
    }

    private static final void onContactClick(AGAboutActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppNavigator.INSTANCE.openContactPage(activity);
    }

    private static final void onUpdateClick(AGAboutActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Fetches the admin parameters again on every tap and passes them to the update check.
        // Unlike the fetch in onCreate, the result is not saved to AdminParamsStore. A failure
        // only shows the message as a toast.
        AGViewModel viewModel = activity.getViewModel();
        String packageName = activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        viewModel.getNetworkOtherParams(packageName, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            AppUpdateUtils.INSTANCE.checkUpdate(activity, it);
            return Unit.INSTANCE;
        }, it -> {
            Intrinsics.checkNotNullParameter(it, "msg");
            ToastUtils.INSTANCE.show(it);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the activity-scoped view model, created on the first call. Both the fetch in
     * onCreate and onUpdateClick go through here, so they share one instance.
     */
    public final AGViewModel getViewModel() {
        return (AGViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAgAboutBinding inflated = ActivityAgAboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        // The root must be the content view before refreshUi runs, because refreshUi finds
        // agToolbar and tvTitle through findViewById on the activity, not through the binding.
        setContentView(inflated.getRoot());
        // Parameters cached by an earlier fetch let the screen fill at once with no network call.
        // The return skips the fetch below.
        final AdminParams params = AdminParamsStore.INSTANCE.getAdminParams();
        if (params != null) {
            refreshUi(params);
            return;
        }
        AGViewModel viewModel = getViewModel();
        String packageName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // On success the parameters are stored first, so later openings of this screen take the
        // cached path above. The screen is then filled through applyParams.
        viewModel.getNetworkOtherParams(packageName, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            AdminParamsStore.INSTANCE.saveAdminParams(it);
            applyParams(this, it);
            return Unit.INSTANCE;
        }, it -> {
            // On failure a toast appears and the screen is filled without params, so the title,
            // version and entries still work.
            Intrinsics.checkNotNullParameter(it, "msg");
            ToastUtils.INSTANCE.show(it);
            refreshUi(null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Fills every view from params and the global switches, then attaches all click listeners.
     * A failed fetch passes null params, which the checks below treat as absent.
     */
    private final void refreshUi(final AdminParams params) {
        ActivityAgAboutBinding permissionBinding;
        ActivityAgAboutBinding helpLineBinding;
        final String help_url;
        ActivityAgAboutBinding helpItemBinding;
        // The toolbar and title are looked up by id. If either id is missing from the layout, the
        // not-null check throws before anything is filled.
        View toolbarView = findViewById(R.id.agToolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar) toolbarView;
        View titleView = findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        TextView titleText = (TextView) titleView;
        AppInfoHelper appUtils = AppInfoHelper.INSTANCE;
        titleText.setText(appUtils.getAppName(this));
        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_main));
        ActivityAgAboutBinding appNameBinding = this.binding;
        if (appNameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            appNameBinding = null;
        }
        // The app name appears twice: in the toolbar title view and in the body text.
        appNameBinding.tvAppName.setText(appUtils.getAppName(this));
        // Tints the status bar with the same main color as the toolbar background set above.
        ActivityHelper.INSTANCE.setStatusBarColor(this, true, R.color.color_main);
        ToolbarUtils.INSTANCE.setupToolbarWithResTitle(this, R.string.about, toolbar, true);
        ActivityAgAboutBinding adSettingsBinding = this.binding;
        if (adSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adSettingsBinding = null;
        }
        // The ad settings row shows only while ads are enabled.
        adSettingsBinding.itemAdSettings.setVisibility(AdSwitch.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding accountLineBinding = this.binding;
        if (accountLineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountLineBinding = null;
        }
        // The account line, divider and item share one rule: they show when either the feature
        // switch or the ad switch is on, and hide only when both are off.
        accountLineBinding.lineAccount.setVisibility(FeatureSwitch.INSTANCE.isEnabled() || AdSwitch.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding accountDividerBinding = this.binding;
        if (accountDividerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountDividerBinding = null;
        }
        accountDividerBinding.dividerAccount.setVisibility(FeatureSwitch.INSTANCE.isEnabled() || AdSwitch.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding accountItemBinding = this.binding;
        if (accountItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountItemBinding = null;
        }
        accountItemBinding.itemAccount.setVisibility(FeatureSwitch.INSTANCE.isEnabled() || AdSwitch.INSTANCE.isEnabled() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding extraBinding = this.binding;
        if (extraBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            extraBinding = null;
        }
        // The extra row depends only on FeatureChecker availability, never on params.
        extraBinding.itemExtra.setVisibility(FeatureChecker.INSTANCE.isAvailable() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            versionBinding = null;
        }
        TextView versionText = versionBinding.tvVersion;
        String versionFormat = getString(R.string.version_format);
        Intrinsics.checkNotNullExpressionValue(versionFormat, "getString(...)");
        String versionName = appUtils.getVersionName(this);
        // Builds a single format argument from the version name and code. For example, name 2.3.1
        // and code 231 give "2.3.1 (231)", which version_format then embeds.
        Object[] formatArgs = {"" + versionName + " (" + appUtils.getVersionCode(this) + ")"};
        String version = String.format(versionFormat, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(version, "format(format, *args)");
        versionText.setText(version);
        // True when either the number or its alias is non-empty. With null params both checks see
        // null, so the row is hidden and the text block below is skipped.
        boolean hasRegistrationNumber = !TextUtils.isEmpty(params != null ? params.getRegistration_number() : null) || !TextUtils.isEmpty(params != null ? params.getRegistration_number_alias() : null);
        LogUtils.INSTANCE.logDebugWithTag(this.logTag, "agParams?.registration_number_alisa " + (params != null ? params.getRegistration_number_alias() : null));
        ActivityAgAboutBinding registrationBinding = this.binding;
        if (registrationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            registrationBinding = null;
        }
        TextView registrationText = registrationBinding.tvRegistrationNumber;
        Intrinsics.checkNotNullExpressionValue(registrationText, "tvRegistrationNumber");
        registrationText.setVisibility(hasRegistrationNumber ? View.VISIBLE : View.GONE);
        if (hasRegistrationNumber) {
            // Prefer the registration number, fall back to its alias
            boolean isRegistrationEmpty = TextUtils.isEmpty(params != null ? params.getRegistration_number() : null);
            // Starts as an empty string so setText never gets null. Inside this block params is
            // non-null, because hasRegistrationNumber can only be true with params present.
            String registration_number = "";
            // When the number is non-empty, either channel branch shows the number itself, with
            // null turned into an empty string. Otherwise control falls to the last else, which
            // shows the alias. For example, an empty number with alias A1 shows A1.
            if (!isRegistrationEmpty && !TextUtils.isEmpty(params != null ? params.getRegistration_number() : null)) {
                if (!UmengHelper.INSTANCE.isGoogle()) {
                    if (params != null && (registration_number = params.getRegistration_number()) == null) {
                        registration_number = "";
                    }
                } else if (params != null && (registration_number = params.getRegistration_number()) == null) {
                    registration_number = "";
                }
            } else if (!TextUtils.isEmpty(params != null ? params.getRegistration_number() : null)) {
                if (params != null && (registration_number = params.getRegistration_number()) == null) {
                    registration_number = "";
                }
            } else if (params != null && (registration_number = params.getRegistration_number_alias()) == null) {
                registration_number = "";
            }
            ActivityAgAboutBinding registrationTextBinding = this.binding;
            if (registrationTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                registrationTextBinding = null;
            }
            registrationTextBinding.tvRegistrationNumber.setText(registration_number);
        }
        ActivityAgAboutBinding versionClickBinding = this.binding;
        if (versionClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            versionClickBinding = null;
        }
        // Every call of refreshUi sets the listeners again, and setOnClickListener replaces any
        // earlier one. Each lambda captures this activity for its static handler.
        versionClickBinding.tvVersion.setOnClickListener(view -> onVersionClick(this, view));
        ActivityAgAboutBinding feedbackBinding = this.binding;
        if (feedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            feedbackBinding = null;
        }
        feedbackBinding.itemFeedback.setOnClickListener(view -> onFeedbackClick(this, view));
        ActivityAgAboutBinding privacyPolicyBinding = this.binding;
        if (privacyPolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            privacyPolicyBinding = null;
        }
        privacyPolicyBinding.itemPrivacyPolicy.setOnClickListener(view -> onPrivacyPolicyClick(this, view));
        ActivityAgAboutBinding accountClickBinding = this.binding;
        if (accountClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountClickBinding = null;
        }
        accountClickBinding.itemAccount.setOnClickListener(view -> onAccountClick(this, view));
        ActivityAgAboutBinding rateBinding = this.binding;
        if (rateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rateBinding = null;
        }
        rateBinding.itemRate.setOnClickListener(view -> onRateClick(this, view));
        ActivityAgAboutBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            shareBinding = null;
        }
        shareBinding.itemShare.setOnClickListener(view -> onShareClick(this, view));
        ActivityAgAboutBinding userAgreementBinding = this.binding;
        if (userAgreementBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            userAgreementBinding = null;
        }
        userAgreementBinding.itemUserAgreement.setOnClickListener(view -> onUserAgreementClick(this, view));
        ActivityAgAboutBinding licensesBinding = this.binding;
        if (licensesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            licensesBinding = null;
        }
        licensesBinding.itemLicenses.setOnClickListener(view -> onLicensesClick(this, view));
        ActivityAgAboutBinding contactBinding = this.binding;
        if (contactBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            contactBinding = null;
        }
        contactBinding.llContact.setOnClickListener(view -> onContactClick(this, view));
        ActivityAgAboutBinding updateBinding = this.binding;
        if (updateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            updateBinding = null;
        }
        updateBinding.itemUpdate.setOnClickListener(view -> onUpdateClick(this, view));
        ActivityAgAboutBinding personalizedAdBinding = this.binding;
        if (personalizedAdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            personalizedAdBinding = null;
        }
        // The personalized ad row stays visible unless ads are off while the store channel reports
        // a review in progress.
        personalizedAdBinding.itemPersonalizedAd.setVisibility(AdSwitch.INSTANCE.isEnabled() || !StoreChannel.INSTANCE.isReviewing() ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding permissionSource = this.binding;
        if (permissionSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            permissionBinding = null;
        } else {
            permissionBinding = permissionSource;
        }
        permissionBinding.itemPermission.setOnClickListener(view -> onPermissionClick(this, view));
        // The help URL is read once and captured by the help listener, so the row's visibility and
        // the tap's target use the same value.
        if (params != null) {
            help_url = params.getHelp_url();
        } else {
            help_url = null;
        }
        ActivityAgAboutBinding helpLineSource = this.binding;
        if (helpLineSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpLineBinding = null;
        } else {
            helpLineBinding = helpLineSource;
        }
        // The help line and the help item hide together when the URL is null or empty.
        helpLineBinding.lineHelp.setVisibility(!(help_url == null || help_url.length() == 0) ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding helpItemSource = this.binding;
        if (helpItemSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpItemBinding = null;
        } else {
            helpItemBinding = helpItemSource;
        }
        helpItemBinding.itemHelp.setVisibility(!(help_url == null || help_url.length() == 0) ? View.VISIBLE : View.GONE);
        ActivityAgAboutBinding helpClickBinding = this.binding;
        if (helpClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            helpClickBinding = null;
        }
        helpClickBinding.itemHelp.setOnClickListener(view -> onHelpClick(help_url, this, view));
    }

    /**
     * Static entry used by the fetch callback in onCreate to run refreshUi with freshly fetched
     * parameters.
     */
    public static final void applyParams(AGAboutActivity activity, AdminParams params) {
        activity.refreshUi(params);
    }

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        // Requests no action bar, because the layout supplies its own toolbar, which refreshUi
        // sets up.
        return ActionBarAndStatusBar.NoActionBar.INSTANCE;
    }

    @Override
    protected void inject(ActivityComponentBase component) {
        // Hands this activity to the injection component so its dependencies are filled in.
        component.injectAGAboutActivity(this);
    }
}
