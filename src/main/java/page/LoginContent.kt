/*
 * Renders a login form. The phone, code and countdown are kept in local remembered state. Area
 * code, SMS sending, countdown timing and login are handed to an AGLoginViewModel scoped to the
 * activity. Only a completed SMS request starts the 60 countdown that holds the send button off.
 * Login sends the entered phone, the code and the current area code, and calls onLoginSuccess from
 * the view model's callback.
 */
package page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGThirtyViewModel

/**
 * Login form: area code and phone, SMS code with a 60-second resend wait, login, and WeChat login.
 * The phone/SMS requests go through the activity's AGLoginViewModel.
 */
object LoginContent {
    @Composable
    fun render(
        agThirtyViewModel: AGThirtyViewModel,
        modifier: Modifier,
        activity: AGLoginActivity,
        onLoginSuccess: () -> Unit
    ) {
        // Scoped to the activity as its ViewModelStoreOwner, so the same instance is shared with
        // the activity and survives recomposition.
        val loginViewModel: AGLoginViewModel = viewModel(activity)
        // Phone, code and countdown are lost when this composable leaves composition.
        var phone by remember { mutableStateOf("") }
        var code by remember { mutableStateOf("") }
        // 0 means no wait is running. Any positive value is the number shown on the send button.
        var countDown by remember { mutableIntStateOf(0) }
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the area code lets the view model choose another one. The label prefixes
                // "+", so a code of 86 reads "+86".
                TextButton(onClick = { loginViewModel.checkoutAreaCode(activity) }) {
                    Text("+" + loginViewModel.areaCode.value)
                }
                OutlinedTextField(
                    value = phone, onValueChange = { phone = it }, singleLine = true,
                    label = { Text(stringResource(R.string.phoneHint)) }
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = code, onValueChange = { code = it }, singleLine = true,
                    label = { Text(stringResource(R.string.smsCodeHint)) },
                    modifier = Modifier.weight(1f)
                )
                // No new code is asked for while the wait runs or without a phone number.
                OutlinedButton(
                    enabled = countDown == 0 && phone.isNotEmpty(),
                    onClick = {
                        loginViewModel.getSms(
                            phone, activity.packageName, DeviceUtils.getUniqueSn(activity),
                            loginViewModel.areaCode.value
                        ) {
                            // Runs only in getSms's callback. Each value the countdown reports is
                            // written into countDown, and the send button is enabled again only
                            // once a 0 is written.
                            loginViewModel.countDownCoroutines(60, { countDown = it })
                        }
                    }
                ) {
                    // A countDown of 42 shows "42 s". At 0 the label goes back to the get-code
                    // text.
                    Text(if (countDown > 0) "$countDown s" else stringResource(R.string.getSmsCode))
                }
            }
            // Login needs only both fields to be non-empty. Neither the phone nor the code is
            // checked for format here.
            Button(
                enabled = phone.isNotEmpty() && code.isNotEmpty(),
                onClick = {
                    loginViewModel.login(phone, code, loginViewModel.areaCode.value) { onLoginSuccess() }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(StringIds2.loginText))
            }
            // WeChat login ignores the fields and goes straight to the view model with the
            // activity.
            TextButton(onClick = { loginViewModel.loginWechat(activity) }) {
                Text(stringResource(R.string.wechatLogin))
            }
        }
    }
}
