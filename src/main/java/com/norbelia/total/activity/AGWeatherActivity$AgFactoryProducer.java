package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AGWeatherActivity$AgFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public AGWeatherActivity$AgFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
