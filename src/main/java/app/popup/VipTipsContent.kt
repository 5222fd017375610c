/*
 * Builds the unlock popup body: a header with the subject and a close button, a tab row over
 * tipsViewModel.tabTitles, then the chosen tab's description, frequency and one button picked by
 * its VipType. The caller holds the selected tab, passing selectTabIndex in and getting taps
 * through onSelectTabIndexChange. Login state and the points total are read from the popup's view
 * models as the content composes. The points and free-day buttons send a logged-out user to login
 * and leave the popup open; every other press ends by dismissing it, from inside the view model
 * callback when points are spent or the trial is requested.
 */
package app.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds2
import com.norbelia.pdf.R
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.VipType
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.LoginManager

/**
 * Unlock choices of the VIP-tips popup, one tab each (VIP, points, free day). A logged-out user
 * is sent to login first; loginCallback hears the result.
 */
@Composable
fun VipTipsContent(
    popupWindowsView: OpenVipTipsPopup,
    selectTabIndex: Int,
    onSelectTabIndexChange: (Int) -> Unit,
    loginCallback: LoginCallback
) {
    val activity = popupWindowsView.fragmentActivity
    val listener = popupWindowsView.listener
    val tipsViewModel = popupWindowsView.vipTipsViewModel
    val isLogin = popupWindowsView.loginViewModel.mIsLogin.value
    val total = tipsViewModel.mIntegralTotal.value
    val tabs = tipsViewModel.tabTitles
    // Starts a login session on the popup's activity with loginCallback attached; the points and
    // free-day buttons share it.
    val login = { LoginManager.createSession(activity).setLoginCallback(loginCallback).start() }
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(MaterialTheme.colorScheme.surface).padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(popupWindowsView.costIntegralSubject, modifier = Modifier.weight(1f))
            IconButton(onClick = { popupWindowsView.dismiss() }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        // With no tabs only the header is drawn, since coerceIn(0, -1) below would throw
        // IllegalArgumentException.
        if (tabs.isEmpty()) return@Column
        // With three tabs, an index of 5 becomes 2 and -1 becomes 0, and the TabRow highlights
        // that clamped tab.
        val index = selectTabIndex.coerceIn(0, tabs.size - 1)
        TabRow(selectedTabIndex = index) {
            tabs.forEachIndexed { i, bean ->
                Tab(selected = i == index, onClick = { onSelectTabIndexChange(i) }, text = { Text(stringResource(bean.title)) })
            }
        }
        val bean = tabs[index]
        Text(bean.desc, modifier = Modifier.padding(vertical = 8.dp))
        Text(stringResource(bean.frequency), style = MaterialTheme.typography.bodySmall)
        val buttonModifier = Modifier.fillMaxWidth().padding(top = 12.dp)
        when (bean.type) {
            VipType.VIP -> Button(onClick = {
                listener.onOpenVipClick()
                popupWindowsView.dismiss()
            }, modifier = buttonModifier) { Text(stringResource(StringIds2.vipCenter)) }

            VipType.INTEGRAL -> {
                Text(String.format(stringResource(R.string.currentPoints), total.toString()))
                // Enough points unlock at once; too few lead to the points page.
                val cost = listener.costIntegral()
                // Login is checked first, so a logged-out user is neither charged nor sent to the
                // points page, whatever the total.
                Button(onClick = {
                    if (!isLogin) {
                        login()
                    } else if (total >= cost) {
                        // Spends cost points under the popup subject; the block runs the unlocked
                        // action and then closes the popup.
                        popupWindowsView.integralViewModel.costIntegral(cost, popupWindowsView.costIntegralSubject) {
                            listener.onDoSomething()
                            popupWindowsView.dismiss()
                        }
                    } else {
                        ActivityNavigator.openIntegralSystem(activity)
                        popupWindowsView.dismiss()
                    }
                }, modifier = buttonModifier) {
                    // The label follows the click's comparison: with total 30 and cost 50 it asks
                    // to earn points and a click opens the points page; with total 50 it offers
                    // the exchange.
                    Text(stringResource(if (total >= cost) R.string.pointsExchange else R.string.earnPoints))
                }
            }

            VipType.FreeGetOneDay -> Button(onClick = {
                if (!isLogin) {
                    login()
                } else {
                    // Requests the one-day trial; the block runs the unlocked action and closes
                    // the popup.
                    tipsViewModel.getOneDayVipByTryOut {
                        listener.onDoSomething()
                        popupWindowsView.dismiss()
                    }
                }
            }, modifier = buttonModifier) { Text(stringResource(bean.title)) }
        }
    }
}
