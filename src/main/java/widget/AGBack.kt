/*
 * Wraps a screen in a Material 3 Scaffold. Its top bar holds a back arrow, a title read from a
 * string resource id and whatever actions the caller passes. The caller's content goes into a
 * column that fills the space below the bar. The back arrow walks the composition's Context down
 * to the hosting Activity and finishes it.
 */
package widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbelia.pdf.R

/**
 * Page frame: a top bar with a back arrow that finishes the hosting activity, the title and the
 * caller's actions; the content fills the rest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AGBack(
    title: Int,
    topBarActions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // Read once during composition, so the click lambda can reach the Activity later.
    val context = LocalContext.current
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(title)) },
            navigationIcon = {
                IconButton(onClick = { context.findActivity()?.finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            },
            actions = topBarActions
        )
    }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding), content = content)
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity turns up. A chain that ends in a
 * context that is neither gives null, and the back arrow then does nothing.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
