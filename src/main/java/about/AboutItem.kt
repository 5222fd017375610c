/*
 * Draws one menu entry from an AGAboutBean as a full-width row: the bean's icon resource, its
 * title string resource and a trailing arrow. Tapping the row runs the bean's onClick, and the
 * bean's alpha sets how faded the row is drawn.
 */
package about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.bean.AGAboutBean
import modifier.clickableItem

/**
 * One menu row: icon, title and a chevron; the whole row runs the bean's onClick.
 */
@Composable
fun AboutItem(aboutItemBean: AGAboutBean) {
    // Alpha is applied after the click modifier, so a faded row, such as one built with 0.7f,
    // still reacts to taps. Padding comes after both, so the padded edges are part of the tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem(onClick = aboutItemBean.onClick)
            .alpha(aboutItemBean.alpha)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative and has no content description, because the title text next to it
        // carries the meaning.
        Image(
            painter = painterResource(aboutItemBean.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(16.dp))
        // The title takes all the width left after the icon and spacer, which pushes the arrow to
        // the right edge.
        Text(stringResource(aboutItemBean.title), modifier = Modifier.weight(1f))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
