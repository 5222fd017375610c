/*
 * Shows an amount field and a row for each rate's code, with the amount converted into that code
 * from a base currency. The base is the tapped row's code while that code is still among the
 * rates; otherwise it is the first rate's code.
 */
package currency

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.viewmodel.AGCurrencyViewModel
import modifier.clickableItem

/**
 * Currency calculator: an amount in the chosen currency, and what it makes in every other one at the
 * view model's rates; a tap on a row chooses it.
 */
@Composable
fun CurrencyContent(viewModel: AGCurrencyViewModel, activity: AGCurrencyActivity) {
    val rates = viewModel.rates.value
    var from by remember { mutableStateOf("") }
    // Starts at one, so the list first shows the value of one base unit.
    var amount by remember { mutableStateOf("1") }
    // Example: rates USD and EUR with from "" give USD; a tap on EUR gives EUR; empty rates give
    // "".
    val base = if (rates.any { it.code == from }) from else rates.firstOrNull()?.code ?: ""
    // Empty or non-numeric input such as "1," counts as 0.0, so every row then shows 0.0000.
    val value = amount.toDoubleOrNull() ?: 0.0
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            amount, { amount = it }, label = { Text(base) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth()
        )
        LazyColumn {
            items(rates) { rate ->
                Row(Modifier.fillMaxWidth().clickableItem { from = rate.code }.padding(vertical = 12.dp)) {
                    Text(rate.code, modifier = Modifier.weight(1f))
                    // A null from convert prints 0.0000; format uses the default locale, so the
                    // decimal separator may be a comma.
                    Text(String.format("%.4f", viewModel.convert(value, base, rate.code) ?: 0.0))
                }
            }
        }
    }
}
