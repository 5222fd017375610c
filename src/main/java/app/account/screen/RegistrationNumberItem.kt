/*
 * Renders the account list's footer: a version line always appears. A tappable row showing the
 * registration number is added when showRegistration is true and isGoogle() is false, and it opens
 * WebPageUtils.openBeianWebsite.
 */
package app.account.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringIds2
import com.norbelia.total.utils.AppInfoHelper
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.utils.WebPageUtils
import widgets.SquareSpacer

/**
 * showRegistration comes from the caller, so passing false hides the row even when
 * registrationNumber is not empty.
 */
@Composable
fun RegistrationNumberItem(
    context: Context,
    showRegistration: Boolean,
    registrationNumber: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Name and code are joined before formatting: name 2.3.1 and code 45 give "2.3.1 (45)",
        // which is then substituted into the versionFormat string. String.format uses the default
        // locale.
        val version = String.format(
            stringResource(StringIds2.versionFormat),
            AppInfoHelper.getVersionName(context) + " (" + AppInfoHelper.getVersionCode(
                context
            ) + ")"
        )
        Text(
            text = version,
            style = MaterialTheme.typography.bodySmall
        )
        SquareSpacer(5)
        // Both conditions must hold; this isGoogle() check is made here, independently of the
        // caller's flag.
        if (showRegistration && !UmengHelper.isGoogle()) {
            Row(
                modifier = Modifier.clickable { openRegistrationHelp(context) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = registrationNumber,
                    fontSize = 12.sp
                )
                // The click handler sits on the whole Row, so tapping either the number or the
                // small, 60% opaque arrow opens the same page.
                Image(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(StringIds2.registrationDetails),
                    modifier = Modifier
                        .size(15.dp)
                        .alpha(0.6f)
                )
            }
        }
    }
}

private fun openRegistrationHelp(context: Context) {
    WebPageUtils.openBeianWebsite(context)
}
