/*
 * Holds a button content slot lambda that shows the weather text button's label, read from a
 * string resource.
 */
package app.account.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringIds2

object WeatherComposables {

    /**
     * 按钮插槽
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringIds2.weatherTextButton))
    }

}
