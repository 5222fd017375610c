/*
 * Renders the AGAboutBean at the given list index through AboutItem.
 */
package app.account.screen

import about.AboutItem
import androidx.compose.runtime.Composable
import com.norbelia.total.bean.AGAboutBean

@Composable
fun AboutItemsRenderer(list: ArrayList<AGAboutBean>, index: Int) {
    AboutItem(list[index])
}
