/*
 * Hosts the contact screen in Compose and passes it the activity-scoped view model, the app's
 * package name and two callbacks. Back closes the activity. Feedback opens the feedback activity
 * and then closes this one, so returning from feedback does not land back here.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.inject.ContactScreen
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.viewmodel.AGContactViewModel

class AGContactActivity : AGContactInjectActivity() {

    private val viewModel: AGContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ContactScreen(
                onBack = { finish() },
                onFeedback = {
                    AppNavigator.startFeedbackActivity(this)
                    finish()
                },
                viewModel = viewModel,
                appPackageName = packageName
            )
        }
    }

    /**
     * Returns true without inflating any items, so there is no menu content to show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean = true

}
