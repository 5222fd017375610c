/*
 * Builds a themed screen with one switch, whose position is stored in the default MMKV instance
 * under "youth_mode", and a description text below it. screen() returns the composable lambda
 * rather than being composable itself, so the caller decides where to host it.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.tencent.mmkv.MMKV
import widget.AGBack

/**
 * Youth mode page: the switch writes MMKV "youth_mode", which the VIP page reads to stop paying.
 */
object YouthModScreen {
    object Composables {
        @JvmStatic
        fun screen(): @Composable () -> Unit = {
            MaterialTheme {
                AGBack(StringIds2.youthModeTitle) {
                    // Read once, when this enters composition; a later write to the key by other
                    // code shows only after recreation.
                    var on by remember { mutableStateOf(MMKV.defaultMMKV().decodeBool("youth_mode")) }
                    AGSwitch(StringIds2.youthModeTitle, on) {
                        // Persist first, so the stored flag and the drawn switch agree.
                        MMKV.defaultMMKV().encode("youth_mode", it)
                        on = it
                    }
                    Text(stringResource(R.string.youthModeDesc), modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
}
