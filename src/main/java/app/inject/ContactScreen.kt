/*
 * Shows a contact page in a Scaffold with a back button in the top bar. Below it come an intro
 * string, the contact fields from AGContactViewModel, any error message it holds, the package name
 * passed in, and a full-width button that runs onFeedback. The screen only reads the view model,
 * and both navigation actions are callbacks supplied by the caller.
 */
package app.inject

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGContactViewModel

/** Contact page: the developer's contact ways, which app the user writes about, and the way to the feedback form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactScreen(
    onBack: () -> Unit,
    onFeedback: () -> Unit,
    viewModel: AGContactViewModel,
    appPackageName: String
) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.contactUs)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.contactDesc))
            // Fields are shown in the order email, qq, wechat, phone, and empty ones are skipped.
            // A null contact shows none of them.
            viewModel.contact.value?.run { listOf(email, qq, wechat, phone).filter { it.isNotEmpty() }.forEach { Text(it) } }
            // A null error message shows nothing.
            viewModel.errorMessage.value?.let { Text(it) }
            Text(appPackageName, modifier = Modifier.padding(vertical = 8.dp))
            Button(onClick = onFeedback, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringIds2.feedback))
            }
        }
    }
}
