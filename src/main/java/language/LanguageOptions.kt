/*
 * Draws two radio rows whose selected states come entirely from the caller. A click on a row, or
 * on its radio button, calls that row's callback. The rows never change their own selection.
 */
package language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import modifier.clickableItem

/** The two choices above the list: the app's default language, or follow the system. */
object LanguageOptions {
    @Composable
    fun render(
        onSetDefault: () -> Unit,
        onFollowSystem: () -> Unit,
        isUsingDefaultLanguage: Boolean,
        isFollowingSystemLanguage: Boolean
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The two flags are independent, so both rows, or neither, can show as selected,
            // depending on what the caller passes.
            Option(stringResource(R.string.languageDefault), isUsingDefaultLanguage, onSetDefault)
            Option(stringResource(R.string.languageFollowSystem), isFollowingSystemLanguage, onFollowSystem)
        }
    }

    @Composable
    private fun Option(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickableItem(onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same onClick as the row, so tapping the radio itself acts like tapping
            // anywhere on the row.
            RadioButton(selected = selected, onClick = onClick)
            Text(text)
        }
    }
}
