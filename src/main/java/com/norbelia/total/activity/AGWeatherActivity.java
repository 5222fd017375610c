package com.norbelia.total.activity;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import ads.AdManager;

import app.MenuHelper;
import app.resources.StringIds;
import app.resources.StringIds2;

import com.norbelia.total.activity.base.HiltActivity;
import com.norbelia.total.bean.ActionBarAndStatusBar;
import com.norbelia.total.bean.FreeWeather;
import com.norbelia.total.lificycler.MyLocationObserver;
import com.norbelia.total.utils.AppInstallUtils;
import com.norbelia.total.utils.AppLaunchUtils;
import com.norbelia.total.utils.PolicyUtils;
import com.norbelia.total.utils.ToolbarUtils;
import com.norbelia.total.viewmodel.AGViewModel;
import com.norbelia.total.viewmodel.AGWeatherViewModel;

import databinding.ActivityAgWeatherBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.hjq.toast.Toaster;

import component.ActivityComponentBase;

import interceptor.PermissionTipInterceptor;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.norbelia.total.bean.AdminParams;
import download.ApkDownloader;

public final class AGWeatherActivity extends HiltActivity {
    private final String tag = "AGWeatherActivity";
    private ActivityAgWeatherBinding binding;
    private final Lazy agViewModel;
    private final Lazy weatherViewModel;

    public AGWeatherActivity() {
        super();
        AgFactoryProducer agFactory = new AgFactoryProducer(this);
        this.agViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGViewModel.class),
                new AgStoreProducer(this), agFactory, new AgExtrasProducer(null, this));
        WeatherFactoryProducer weatherFactory = new WeatherFactoryProducer(this);
        this.weatherViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGWeatherViewModel.class),
                new WeatherStoreProducer(this), weatherFactory,
                new WeatherExtrasProducer(null, this));
    }

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.NoActionBar.INSTANCE;
    }

    @Override
    protected void inject(ActivityComponentBase component) {
        component.injectAGWeatherActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAgWeatherBinding viewBinding = ActivityAgWeatherBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        setContentView(viewBinding.getRoot());
        setupToolbarAndAd();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuHelper.INSTANCE.createOptionsMenu(this, menu, false, false);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MenuHelper.INSTANCE.onMenuItemSelected(item, this);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuHelper.INSTANCE.prepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    private final void setupListeners() {
        ActivityAgWeatherBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        final AGWeatherActivity activity = this;
        viewBinding.openWeatherApp.setOnClickListener(view -> {
            onWeatherButtonClick(activity, view);
        });

        final String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        com.hjq.permissions.XXPermissions.with(this)
                .permission(permissions[0], permissions[1])
                .interceptor(new PermissionTipInterceptor(StringIds2.weather, StringIds.locationPermissionDescription))
                .request((list, granted) -> handlePermissionResult(this, list, granted));
    }

    private static final void onWeatherButtonClick(AGWeatherActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (AppInstallUtils.INSTANCE.isAppInstalled(activity, "com.system.android.weather")) {
            AppLaunchUtils.INSTANCE.launchApp(activity, "com.system.android.weather");
        } else {
            activity.showLoading((String) null);
            activity.getAgViewModel().getNetworkOtherParams("com.system.android.weather",
                    new AppInfoSuccess(activity), new AppInfoError(activity));
        }
    }

    public static void handlePermissionResult(AGWeatherActivity activity, List list, boolean granted) {
        onPermissionResult(activity, list, granted);
    }

    // Entry point for the callbacks that show a loaded forecast.
    public static final void showWeather(AGWeatherActivity activity, FreeWeather weather, boolean location) {
        activity.bindWeather(weather, location);
    }

    private static final void onPermissionResult(AGWeatherActivity activity, List list, boolean granted) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        if (granted) {
            activity.loadWeatherByLocation();
        } else {
            Toaster.show(StringIds2.location_permission_denied);
        }
    }

    private final void setupToolbarAndAd() {
        // Toolbar
        ToolbarUtils toolbarHelper = ToolbarUtils.INSTANCE;
        int title = StringIds2.weather;
        ActivityAgWeatherBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        Toolbar agToolbar = viewBinding.agToolbar;
        Intrinsics.checkNotNullExpressionValue(agToolbar, "agToolbar");
        toolbarHelper.setupToolbarWithResTitle(this, title, agToolbar, true);

        ActivityAgWeatherBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding2 = null;
        }
        viewBinding2.openWeatherApp.setVisibility(View.VISIBLE);

        ActivityAgWeatherBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding3 = null;
        }
        FrameLayout frameLayout = viewBinding3.flAAAD;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAAAD");
        AdManager.INSTANCE.showBanner(this, frameLayout, 20);
    }


    private final void bindWeather(FreeWeather weather, boolean location) {
        ActivityAgWeatherBinding viewBinding = this.binding;
        ActivityAgWeatherBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        viewBinding.tvTem.setText(weather.getTem());

        ActivityAgWeatherBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding3 = null;
        }

        android.content.res.Resources resources = getResources();
        int labelRes = StringIds2.temperature;
        String temNight = weather.getTem_night();
        String temDay = weather.getTem_day();
        String temperatureRange = resources.getString(labelRes) + "：" + temNight + "℃ - " + temDay + "℃";
        viewBinding3.tvTemRange.setText(temperatureRange);

        ActivityAgWeatherBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding4 = null;
        }

        String wea = weather.getWea();
        viewBinding4.tvWea.setText(wea);

        if (!location) {
            ActivityAgWeatherBinding viewBinding4_1 = this.binding;
            if (viewBinding4_1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding4_1 = null;
            }
            viewBinding4_1.locationView.setVisibility(View.GONE);
        } else {
            ActivityAgWeatherBinding viewBinding4_2 = this.binding;
            if (viewBinding4_2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding4_2 = null;
            }
            viewBinding4_2.locationView.setVisibility(View.VISIBLE);
        }

        if (PolicyUtils.INSTANCE.isRestricted()) {
            ActivityAgWeatherBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewBinding5 = null;
            }
            viewBinding5.openWeatherApp.setVisibility(View.GONE);
        }
        ActivityAgWeatherBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding6 = null;
        }
        viewBinding6.tvCity.setText(weather.getCity());

        ActivityAgWeatherBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding7 = null;
        }
        String date = " " + new SimpleDateFormat("MM/dd,E", Locale.getDefault()).format(new Date()) + " | " + weather.getUpdate_time();
        viewBinding7.tvDate.setText(date);

        ActivityAgWeatherBinding viewBinding8 = this.binding;
        if (viewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding8 = null;
        }
        String airQuality = getResources().getString(StringIds2.air_quality) + "：" + weather.getAir();
        viewBinding8.tvAir.setText(airQuality);

        ActivityAgWeatherBinding viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            viewBinding2 = viewBinding9;
        }
        String wind = weather.getWin() + " " + weather.getWin_meter() + " " + weather.getWin_speed();
        viewBinding2.tvWin.setText(wind);
    }

    private final void loadWeatherByLocation() {
        showLoading((String) null);
        getWeatherViewModel().loadWeather(new WeatherSuccess(),
                new WeatherError());
        this.getLifecycle().addObserver(
                new MyLocationObserver(this, new WeatherLocationListener())
        );
    }

    public final AGViewModel getAgViewModel() {
        return (AGViewModel) this.agViewModel.getValue();
    }

    public final AGWeatherViewModel getWeatherViewModel() {
        return (AGWeatherViewModel) this.weatherViewModel.getValue();
    }

    final class WeatherSuccess extends Lambda implements Function1 {
        WeatherSuccess() {
            super(1);
        }

        public final void handleWeather(FreeWeather it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AGWeatherActivity.this.dismissLoading();
            AGWeatherActivity.showWeather(AGWeatherActivity.this, it, false);
        }

        @Override
        public Object invoke(Object object) {
            handleWeather((FreeWeather) object);
            return Unit.INSTANCE;
        }
    }

    final class WeatherError extends Lambda implements Function1 {
        WeatherError() {
            super(1);
        }

        public final void handleError(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Toaster.show(it);
            AGWeatherActivity.this.dismissLoading();
        }

        @Override
        public Object invoke(Object object) {
            handleError((String) object);
            return Unit.INSTANCE;
        }
    }

    final class WeatherLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            Intrinsics.checkNotNullParameter(location, "location");
            AGWeatherActivity.this.showLoading((String) null);
            AGWeatherActivity.this.getWeatherViewModel().getDailyWeatherByPosition(
                    String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()),
                    new LocationSuccess(AGWeatherActivity.this),
                    new LocationError(AGWeatherActivity.this));
        }

        static final class LocationSuccess extends Lambda implements Function1 {
            final AGWeatherActivity activity;
            LocationSuccess(AGWeatherActivity activity) {
                super(1);
                this.activity = activity;
            }



            public final void handleLocationWeather(FreeWeather it) {
                Intrinsics.checkNotNullParameter(it, "it");
                activity.dismissLoading();
                AGWeatherActivity.showWeather(activity, it, true);
            }

            @Override
            public Object invoke(Object object) {
                handleLocationWeather((FreeWeather) object);
                return Unit.INSTANCE;
            }



        }

        static final class LocationError extends Lambda implements Function1 {
            final AGWeatherActivity activity;
            LocationError(AGWeatherActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void handleLocationError(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Toaster.show(it);
                activity.dismissLoading();
            }

            @Override
            public Object invoke(Object object) {
                handleLocationError((String) object);
                return Unit.INSTANCE;
            }



        }
    }

    public static final class AgExtrasProducer extends Lambda implements Function0 {
        final Function0 extrasProducer;
        final ComponentActivity activity;

        public AgExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.activity = componentActivity;
        }


        // Falls back to the activity's default extras when no producer or no result is given.
        @Override
        public final CreationExtras invoke() {
            Function0 producer = extrasProducer;
            CreationExtras creationExtras;
            if (producer != null) {
                creationExtras = (CreationExtras) producer.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            return activity.getDefaultViewModelCreationExtras();
        }

    }

    public static final class AgFactoryProducer extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }

        public AgFactoryProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }
    }

    public static final class AgStoreProducer extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            return activity.getViewModelStore();
        }

        public AgStoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    static final class AppInfoError extends Lambda implements Function1 {
        final AGWeatherActivity activity;
        AppInfoError(AGWeatherActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void handleErrorMessage(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            activity.dismissLoading();
            Toaster.show(it);
        }

        @Override
        public Object invoke(Object object) {
            handleErrorMessage((String) object);
            return Unit.INSTANCE;
        }



    }

    static final class AppInfoSuccess extends Lambda implements Function1 {
        final AGWeatherActivity activity;
        AppInfoSuccess(AGWeatherActivity activity) {
            super(1);
            this.activity = activity;
        }

        public final void handleAdminParams(AdminParams data) {
            Intrinsics.checkNotNullParameter(data, "data");
            activity.dismissLoading();
            ApkDownloader.INSTANCE.download(activity, data.getDown_app_url(), data.getApk_file_size(), file -> {
                AppInstallUtils.INSTANCE.installApkWithPermission(activity, file);
                return Unit.INSTANCE;
            });
        }

        @Override
        public Object invoke(Object object) {
            handleAdminParams((AdminParams) object);
            return Unit.INSTANCE;
        }


    }

    public static final class WeatherExtrasProducer extends Lambda implements Function0 {
        final Function0 extrasProducer;
        final ComponentActivity activity;

        public WeatherExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.activity = componentActivity;
        }

        // Falls back to the activity's default extras when no producer or no result is given.
        @Override
        public final CreationExtras invoke() {
            Function0 producer = this.extrasProducer;
            CreationExtras creationExtras;
            if (producer != null) {
                creationExtras = (CreationExtras) producer.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public static final class WeatherFactoryProducer extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override
        public final ViewModelProvider.Factory invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

        public WeatherFactoryProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }
    }

    public static final class WeatherStoreProducer extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            return activity.getViewModelStore();
        }

        public WeatherStoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

    }
}
