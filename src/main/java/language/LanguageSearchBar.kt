/*
 * A single-line search field that keeps its text locally and reports each change to onSearch.
 */
package language

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.StringIds2

/** Search field above the language list; every edit goes to onSearch. */
object LanguageSearchBar {
    @Composable
    fun render(onSearch: (String) -> Unit) {
        // The text survives recomposition but resets to empty when the bar leaves composition.
        // onSearch is not called for this starting empty value, only for edits.
        var text by remember { mutableStateOf("") }
        // Each keystroke updates the local text first and then calls onSearch with the same value,
        // so the caller filters on every change.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onSearch(it)
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { androidx.compose.material3.Text(stringResource(StringIds2.search)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) }
        )
    }
}
