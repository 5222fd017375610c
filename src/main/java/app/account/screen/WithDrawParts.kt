/*
 * Two full-width status rows for the withdraw screen. Each centres one element inside 24dp of
 * padding: a progress spinner while the check loads, or a line of text when no withdraw method is
 * offered.
 */
package app.account.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R

/** Spinner row while the withdraw check loads. */
@Composable
fun ShowLoading() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Closing row when no withdraw method is offered. */
@Composable
fun Footer() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        // The text comes from a string resource, so it follows the app's locale.
        Text(stringResource(R.string.noWithdrawMethod))
    }
}
