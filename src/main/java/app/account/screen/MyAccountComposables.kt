/*
 * Holds reusable composable slot lambdas for the my-account screen: a trailing spacer for a lazy
 * list and the button's label.
 */
package app.account.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds2
import app.widgets.VerticalSpace

object MyAccountComposables {

    /**
     * Two stacked spaces give a combined gap of 16 + 66 = 82 at the list's end.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(height = 16)
        VerticalSpace(height = 66)
    }

    /**
     * 按钮插槽
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringIds2.myAccountButton))
    }
}
