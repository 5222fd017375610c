package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AGWeatherActivity$AgExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public AGWeatherActivity$AgExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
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
