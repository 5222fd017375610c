package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.bean.WithDrawAccount
import com.norbelia.total.bean.WithDrawMethod

/**
 * Amount field and withdraw button. The button works only while isIntegral holds (the points
 * balance is loaded) and the amount is a positive number; it hands the amount to onWithdraw.
 */
@Composable
fun WithDrawView(
    model: WithDrawAccount,
    method: WithDrawMethod,
    activity: BaseActivity,
    isIntegral: MutableState<Boolean>,
    onWithdraw: (amount: Float) -> Unit
) {
    var amount by remember { mutableStateOf("") }
    val value = amount.toFloatOrNull()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            amount, { amount = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.withdrawAmountHint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        Button(
            onClick = { onWithdraw(value!!) },
            enabled = isIntegral.value && value != null && value > 0f,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(StringIds2.withdrawLabel))
        }
    }
}
