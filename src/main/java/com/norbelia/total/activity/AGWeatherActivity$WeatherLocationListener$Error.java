package com.norbelia.total.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hjq.toast.Toaster;

final class AGWeatherActivity$WeatherLocationListener$Error extends Lambda implements Function1 {
    final AGWeatherActivity activity;
    AGWeatherActivity$WeatherLocationListener$Error(AGWeatherActivity activity) {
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
