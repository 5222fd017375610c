/*
 * Sets up AGWeatherViewModel with this activity, runs its permission step and then draws
 * AGWeatherScreen from it.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.AGWeatherScreen
import com.norbelia.total.viewmodel.AGWeatherViewModel

/**
 * The weather page.
 */
class AGWeatherComposeActivity : AGWeatherInjectActivity() {

    private val viewModel: AGWeatherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both set-up calls run before setContent, so the screen's first composition sees a view
        // model already tied to the activity.
        viewModel.initViewModel(this)
        viewModel.initPermission()
        setContent {
            AGWeatherScreen(viewModel)
        }
    }
}
