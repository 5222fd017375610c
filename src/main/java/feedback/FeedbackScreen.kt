/*
 * Shows the user's feedback entries from the view model as a list. Tapping one shows that entry's
 * text, its files and a delete button. Both views live in a NavHost driven by feedbackState. Both
 * destinations read the same list state, so the detail view follows any change to that list. The
 * detail route carries the entry's position in the list, not an id.
 */
package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.norbelia.pdf.R
import com.norbelia.total.bean.Feedback
import com.norbelia.total.bean.FeedbackFile
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import modifier.clickableItem

/**
 * The user's own feedback: a list ("list") and one entry with its files ("detail/{index}").
 * feedbackState is the navigation between the two; the caller pops it after a delete.
 */
@Composable
fun FeedbackScreen(
    viewModel: AGFeedBackViewModel,
    feedbackState: NavHostController,
    onCreateFeedback: () -> Unit,
    onFileClick: (FeedbackFile) -> Unit,
    onDeleteFeedback: (Feedback) -> Unit
) {
    // Keyed on viewModel, so the list is fetched once when the screen enters composition and
    // fetched again only if a different view model is passed in. Recompositions don't refetch.
    LaunchedEffect(viewModel) { viewModel.refreshFeedbackList() }
    // Delegating reads the state's value, so a new list recomposes whichever destination is
    // showing.
    val list by viewModel.feedbackList
    Scaffold(floatingActionButton = {
        FloatingActionButton(onClick = onCreateFeedback) { Icon(Icons.Filled.Add, contentDescription = null) }
    }) { padding ->
        NavHost(feedbackState, startDestination = "list", modifier = Modifier.padding(padding)) {
            composable("list") {
                LazyColumn(Modifier.fillMaxSize()) {
                    // The row's index becomes the route argument: the third row navigates to
                    // "detail/2".
                    itemsIndexed(list) { index, feedback ->
                        Text(
                            feedback.content,
                            modifier = Modifier.fillMaxWidth().clickableItem { feedbackState.navigate("detail/$index") }
                                .padding(16.dp)
                        )
                        HorizontalDivider()
                    }
                }
            }
            // A missing or non-numeric index becomes -1. Any index outside the current list, such
            // as after the list shrank, also makes getOrNull return null. The destination then
            // draws nothing instead of failing.
            composable("detail/{index}") { entry ->
                val feedback = list.getOrNull(entry.arguments?.getString("index")?.toIntOrNull() ?: -1)
                    ?: return@composable
                Column(Modifier.padding(16.dp)) {
                    Text(feedback.content)
                    // Each file is a button labelled with its qiniuKey, and a tap hands that file
                    // to onFileClick.
                    feedback.files.forEach { file ->
                        TextButton(onClick = { onFileClick(file) }) { Text(file.qiniuKey) }
                    }
                    // Deleting is left to the caller. The screen neither removes the entry nor
                    // leaves the detail view itself.
                    TextButton(onClick = { onDeleteFeedback(feedback) }) { Text(stringResource(R.string.delete)) }
                }
            }
        }
    }
}
