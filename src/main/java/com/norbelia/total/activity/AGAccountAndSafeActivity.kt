/*
 * Hosts the account and security screen in Compose, passing it an activity-scoped view model and
 * the activity itself.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.AccountAndSafeScreen
import com.norbelia.total.viewmodel.AccountAndSafeViewModel

class AGAccountAndSafeActivity : AGAccountAndSafeInjectActivity() {

    /**
     * Created lazily on first access and kept across configuration changes by the activity's view
     * model store.
     */
    val viewModel by viewModels<AccountAndSafeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AccountAndSafeScreen(
                viewModel,
                this@AGAccountAndSafeActivity
            )
        }
    }

}
