/*
 * Lays out a title row with a refresh button above a content slot. The refreshing flag is read
 * from RefreshState and both shows the progress bar and turns the button off.
 */
package refresh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbelia.total.bean.RefreshState

/**
 * A titled section whose refresh button runs onRefresh; while refreshState's first value
 * (refreshing) holds, a progress bar shows and the button is off.
 */
@Composable
fun AGRefresh(
    title: String,
    refreshState: RefreshState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // Destructuring takes RefreshState's component1(), so which property counts as "refreshing"
    // depends on the order of its properties.
    val (isRefreshing) = refreshState
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the remaining width and pushes the button to the end
            // of the row.
            Text(title, modifier = Modifier.weight(1f))
            IconButton(onClick = onRefresh, enabled = !isRefreshing) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        if (isRefreshing) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // The content is drawn in every state, and below the progress bar while a refresh runs.
        content()
    }
}
