package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AGWeatherActivity$WeatherStoreProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

    public AGWeatherActivity$WeatherStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

}
