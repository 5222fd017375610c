/*
 * Observes a LiveData list of languages and shows each one as a tappable row, labelled with the
 * locale's name in that locale itself. A tap passes the language to onChangeLang.
 */
package languagelist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.norbelia.total.bean.AGUILang
import modifier.clickableItem

/** The languages the filter leaves, each under its own name; a tap chooses it. */
object LanguageList {
    @Composable
    fun render(languages: LiveData<List<AGUILang>>, onChangeLang: (AGUILang) -> Unit) {
        // Until the LiveData holds a value the list is empty and nothing is drawn. Each new value
        // recomposes the rows.
        val list by languages.observeAsState(emptyList<AGUILang>())
        LazyColumn {
            // getDisplayName(lang.locale) names each locale in its own language, so a German
            // locale reads "Deutsch".
            items(list) { lang ->
                Text(
                    lang.locale.getDisplayName(lang.locale),
                    modifier = Modifier.fillMaxWidth().clickableItem { onChangeLang(lang) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
                HorizontalDivider()
            }
        }
    }
}
