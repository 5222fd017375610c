package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.norbelia.total.bean.WithDrawMethod
import modifier.clickableItem

/** The withdraw method's name; "view details" opens its rules below it. */
@Composable
fun LookMore(method: WithDrawMethod) {
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(method.name)
        Text(stringResource(StringIds2.viewDetails), modifier = Modifier.clickableItem { open = !open })
        if (open) {
            Text(method.desc)
        }
    }
}
