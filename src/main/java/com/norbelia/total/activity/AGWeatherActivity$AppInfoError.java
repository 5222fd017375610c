package com.norbelia.total.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hjq.toast.Toaster;

final class AGWeatherActivity$AppInfoError extends Lambda implements Function1 {
    final AGWeatherActivity activity;
    AGWeatherActivity$AppInfoError(AGWeatherActivity activity) {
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
