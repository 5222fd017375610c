/*
 * An icon button with an email icon that passes its click straight to onClick and adds no action
 * of its own.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.pdf.R

/** Top-bar action that opens the contact page through onClick. */
@Composable
fun ContactButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The contact-us text is the icon's content description, which screen readers announce.
        Icon(Icons.Filled.Email, contentDescription = stringResource(R.string.contactUs))
    }
}
