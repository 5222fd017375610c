/*
 * Builds a "more functions" screen: inside an AGBack frame with the more-functions title, a
 * full-width LazyColumn on the primary colour draws one AboutItem row per AGAboutBean. The bean
 * list is rebuilt whenever the lazy content lambda runs, and which rows it holds depends on
 * context.packageName. The weather and calculator rows navigate through PageNavigator, while the
 * market row hands its click to the caller's onClickMarket.
 */
package app.account.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norbelia.total.bean.AGAboutBean
import com.norbelia.total.utils.PageNavigator
import com.norbelia.total.utils.UmengHelper
import about.AboutItem
import app.resources.StringIds
import app.resources.StyleIds
import widget.AGBack

@Composable
fun AGMoreFunctionScreen(
    onClickMarket: () -> Unit
) {
    // The context is read once here and captured by both the package checks and the click lambdas
    // below.
    val context = LocalContext.current

    AGBack(StringIds.moreFunctionTitle, content = {

        val modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)

        val content: LazyListScope.() -> Unit = {
            // An entry is left out when it points to the app that is running.
            val list = ArrayList<AGAboutBean>()
            if (context.packageName != "com.system.android.weather") {
                list.add(
                    AGAboutBean(
                        StringIds.weatherTitle,
                        StyleIds.weatherIcon,
                        {
                            PageNavigator.openWeatherPage(context)
                        }
                    )
                )
            }

            if (context.packageName != "com.norbelia.calculator") {
                list.add(
                    AGAboutBean(
                        StringIds.calculatorTitle,
                        StyleIds.calculatorIcon,
                        {
                            // The calculator row opens the currency page rather than a page named
                            // after the calculator.
                            PageNavigator.openCurrencyPage(context)
                        }
                    )
                )
            }

            if (
                context.packageName != "com.norbelia.market" ||
                !UmengHelper.isGoogle()
            ) {
                // Unlike the other two rows, this one is dropped only when both conditions hold:
                // the running package is the market one and UmengHelper.isGoogle() returns true.
                // In any other case, such as the market package with isGoogle() returning false,
                // the row still appears.
                list.add(
                    AGAboutBean(
                        StringIds.marketTitle,
                        StyleIds.marketIcon,
                        {
                            // This click is forwarded to the caller's callback instead of going
                            // through PageNavigator.
                            onClickMarket()
                        }
                    )
                )
            }

            items(list.size) { index ->
                AboutItem(list[index])
            }
        }
        LazyColumn(
            modifier = modifier,
            content = content
        )
    })
}
