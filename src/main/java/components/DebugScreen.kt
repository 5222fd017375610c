package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbelia.total.utils.AppInfoHelper

/** Debug page: the app's package, version name and version code. */
object DebugScreen {
    object Composables {
        @JvmStatic
        fun screen(): @Composable () -> Unit = {
            val context = LocalContext.current
            MaterialTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(context.packageName)
                        Text(AppInfoHelper.getVersionName(context) + " (" + AppInfoHelper.getVersionCode(context) + ")")
                    }
                }
            }
        }
    }
}
