/*
 * Shows currency content inside a Material 3 Scaffold.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.viewmodel.AGCurrencyViewModel
import currency.CurrencyContent
import androidx.compose.material3.Scaffold

class AGCurrencyActivity : BaseCurrencyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created and asked to load its data, given this activity, before
        // setContent runs, so loading starts when the activity is created.
        val viewModel: AGCurrencyViewModel by viewModels()
        viewModel.getData(this)
        setContent {
            Scaffold {
                CurrencyContent(
                    viewModel = viewModel,
                    activity = this@AGCurrencyActivity
                )
            }
        }
    }
}
