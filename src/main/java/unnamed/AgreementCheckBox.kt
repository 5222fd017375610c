/*
 * Builds the consent row from five pieces: the checkbox, an intro text, the privacy policy title,
 * a conjunction and the user agreement title. The checked state lives in the caller's
 * MutableState, so the caller reads the user's choice from it.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.StringIds2
import com.norbelia.total.utils.PrivacyAgreementUtils
import modifier.clickableItem

/**
 * Consent tick box: "I have read the privacy policy and the user agreement", each title opening
 * its page. The box writes isAgree; showError draws the text in the error colour.
 */
@Composable
fun AgreementCheckBox(isAgree: MutableState<Boolean>, showError: Boolean) {
    val context = LocalContext.current
    // Only the plain text pieces take the error colour. The two titles stay in the primary colour,
    // so they still read as links.
    val color = if (showError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The box writes the new value straight into the caller's state, and no other check
        // happens here.
        Checkbox(checked = isAgree.value, onCheckedChange = { isAgree.value = it })
        Text(stringResource(StringIds2.policyIntro), color = color)
        // Tapping a title opens its page with the composition's context and leaves the box
        // unchanged.
        Text(
            stringResource(StringIds2.privacyPolicyTitle), color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.clickableItem { PrivacyAgreementUtils.showPrivacyPolicy(context) }
        )
        Text(stringResource(StringIds2.policyConjunction), color = color)
        Text(
            stringResource(StringIds2.userAgreementTitle), color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.clickableItem { PrivacyAgreementUtils.showUserAgreement(context) }
        )
    }
}
