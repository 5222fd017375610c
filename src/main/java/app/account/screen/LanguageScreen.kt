/*
 * Lays out the language settings page inside AGBack, titled with StringIds2.languageTitle, as a
 * full-size column with a search card, LanguageOptions and a list card, ending in a bottom spacer.
 * Typed queries go to viewModel.filterLanguages. The list card hands the view model's
 * filteredLanguages and a selection callback to LanguageList, and picking a language calls
 * setLanguage with the activity. The two option callbacks pass the composition-local context to
 * setDefaultLanguage and setFollowSystemLanguage.
 */
package app.account.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.AGLanguageComposeActivity
import com.norbelia.total.bean.AGUILang
import com.norbelia.total.viewmodel.AGLanguageViewModel
import language.LanguageOptions
import language.LanguageSearchBar
import languagelist.LanguageList
import widget.AGBack
import app.resources.StringIds2

@Composable
fun languageScreen(
    viewModel: AGLanguageViewModel,
    agLanguageComposeActivity: AGLanguageComposeActivity
) {
    val context = LocalContext.current
    // Both flags are plain Boolean results, read each time this function runs and passed unchanged
    // to LanguageOptions.
    val isFollowingSystemLanguage = viewModel.isFollowingSystemLanguage()
    val isUsingDefaultLanguage = viewModel.isUsingDefaultLanguage()
    viewModel.filteredLanguages.observeAsState(emptyList<AGUILang>())
    AGBack(
        StringIds2.languageTitle,
        content = {
            val modifier = Modifier
            // Column node holding the search card, the options and the language card
            Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {
                // 16 is used for the search card's horizontal inset, the list card's inset and
                // the bottom spacer; 8 for the search card's vertical inset and its corners.
                val outerSpacing = 16.dp
                val smallSpacing = 8.dp
                // Padding comes before clip, so the rounded 8 dp corners are cut on the inset
                // bounds: 16 dp on the left and right, 8 dp above and below.
                val searchModifier = modifier.fillMaxWidth()
                    .padding(outerSpacing, smallSpacing)
                    .clip(RoundedCornerShape(smallSpacing))
                Card(searchModifier, elevation = 4.dp) {
                    // A new filter lambda is built only for a different viewModel; otherwise the
                    // earlier instance is reused.
                    val onFilter = remember(viewModel) {
                        { query: String -> viewModel.filterLanguages(query) }
                    }
                    LanguageSearchBar.render(onFilter)
                }
                // Each option callback is remembered against both viewModel and context, so a new
                // context yields a new lambda that passes that context on.
                val onSetDefault = remember(viewModel, context) {
                    { viewModel.setDefaultLanguage(context) }
                }
                val onFollowSystem = remember(viewModel, context) {
                    { viewModel.setFollowSystemLanguage(context) }
                }
                LanguageOptions.render(
                    onSetDefault,
                    onFollowSystem,
                    isUsingDefaultLanguage,
                    isFollowingSystemLanguage
                )
                // Weight 1 gives this card whatever column height the search card, the options and
                // the bottom spacer leave, which keeps the spacer at the bottom edge.
                Card(
                    modifier.fillMaxWidth().padding(horizontal = outerSpacing).weight(1.0f)
                        .clip(RoundedCornerShape(12.dp)),
                    elevation = 1.dp
                ) {
                    // The LiveData object itself goes to LanguageList, not a list read from it
                    // here.
                    val languages = viewModel.filteredLanguages
                    val onChangeLang = remember(viewModel, agLanguageComposeActivity) {
                        { lang: AGUILang -> viewModel.setLanguage(agLanguageComposeActivity, lang) }
                    }
                    LanguageList.render(languages, onChangeLang)
                }
                Spacer(modifier.height(outerSpacing))
            }
        }
    )
}
