package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A blank square of dp on each side: a gap in a Row or a Column alike. */
@Composable
fun SquareSpacer(dp: Int) {
    Spacer(Modifier.size(dp.dp))
}
