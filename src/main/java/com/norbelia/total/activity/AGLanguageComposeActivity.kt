/*
 * Sets the Compose content to the language screen and hands it the view model scoped to this
 * activity along with the activity itself.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.screen.languageScreen
import com.norbelia.total.viewmodel.AGLanguageViewModel

class AGLanguageComposeActivity : BaseLanguageComposeActivity() {

    val viewModel: AGLanguageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            languageScreen(viewModel, this)
        }

    }
}
