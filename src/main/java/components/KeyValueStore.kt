package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifier.clickableItem

/** A header and its value in one row; expand shows a drop-down mark that the tap acts on. */
@Composable
fun KeyValueStore(header: String, key: String, expand: Boolean = true, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickableItem(onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(header, modifier = Modifier.weight(1f))
        Text(key)
        if (expand) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
    }
}
