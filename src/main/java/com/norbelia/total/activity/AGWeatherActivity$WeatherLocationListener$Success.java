package com.norbelia.total.activity;

import com.norbelia.total.bean.FreeWeather;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AGWeatherActivity$WeatherLocationListener$Success extends Lambda implements Function1 {
    final AGWeatherActivity activity;
    AGWeatherActivity$WeatherLocationListener$Success(AGWeatherActivity activity) {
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
