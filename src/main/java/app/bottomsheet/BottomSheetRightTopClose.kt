/*
 * Draws a full-width white sheet with rounded top corners, a close icon at the right end of a top
 * row, and the caller's content below it. Tapping the icon forwards to onClickClose through a
 * private helper, and the composable keeps no state of its own.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetRightTopClose(
    bottomContent: @Composable ColumnScope.() -> Unit,
    onClickClose: () -> Unit
) {
    // Clip comes before background so the white fill takes the rounded top shape, and padding
    // comes last so it insets the content rather than the fill.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 20.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weighted spacer takes all free width in the row, which pushes the icon to the
            // right edge.
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.Close, contentDescription = null,
                modifier = Modifier.clickable {
                    invokeClose(
                        onClickClose = onClickClose,
                    )
                })
        }
        // Caller content runs in the column's scope after the icon row, so it stacks beneath the
        // row and gets the same 20dp padding.
        bottomContent()
    }
}

private fun invokeClose(
    onClickClose: () -> Unit,
) {
    onClickClose.invoke()
}
