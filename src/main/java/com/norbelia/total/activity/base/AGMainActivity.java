package com.norbelia.total.activity.base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.BackPressHelper;

import com.norbelia.total.utils.ActivityHelper;

public class AGMainActivity extends BaseThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.INSTANCE.init(this);

        BackPressHelper.INSTANCE.register(this);

        // Enabled from creation, so every back press goes to BackPressHelper instead of the
        // default handling; the second argument of onBackPressed keeps its default value.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BackPressHelper.INSTANCE.onBackPressed(AGMainActivity.this);
            }
        });
    }
}
