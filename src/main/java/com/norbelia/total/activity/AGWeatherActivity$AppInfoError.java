package com.norbelia.total.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mf.o_2;

final class AGWeatherActivity$AppInfoError extends Lambda implements Function1 {
    final AGWeatherActivity activity;
    AGWeatherActivity$AppInfoError(AGWeatherActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handleErrorMessage(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.dismissLoading();
        o_2.i(it);
    }

    @Override
    public Object invoke(Object object) {
        handleErrorMessage((String) object);
        return Unit.INSTANCE;
    }



}
