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
import androidx.compose.runtime.livedata.observeAsState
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
 * Currency calculator: an amount in the chosen currency, and what it makes in every other one.
 * viewModel.rates holds each currency's rate against one common base; a tap on a row chooses it.
 */
@Composable
fun CurrencyContent(viewModel: AGCurrencyViewModel, activity: AGCurrencyActivity) {
    val rates by viewModel.rates.observeAsState(emptyMap<String, Double>())
    var from by remember { mutableStateOf("") }
    var amount by remember { mutableStateOf("1") }
    val base = if (from in rates) from else rates.keys.firstOrNull() ?: ""
    val value = amount.toDoubleOrNull() ?: 0.0
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            amount, { amount = it }, label = { Text(base) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth()
        )
        LazyColumn {
            items(rates.keys.toList()) { code ->
                Row(Modifier.fillMaxWidth().clickableItem { from = code }.padding(vertical = 12.dp)) {
                    Text(code, modifier = Modifier.weight(1f))
                    Text(String.format("%.4f", value / rates.getValue(base) * rates.getValue(code)))
                }
            }
        }
    }
}
