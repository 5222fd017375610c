/*
 * Builds the withdrawal screen in Compose: a top bar whose back button finishes the activity and
 * whose history action opens the withdrawal history, above a list that shows exactly one item
 * picked from the view model's state. WithDrawScreen checks these in order: loading, then the need
 * to log in, then the withdraw-check result, and shows a spinner, a login prompt, a first-time
 * binding form, the main withdrawal panel or a footer. Both panels show the login phone number and
 * the details of the first method, and save accounts through the view model's bindAccount with
 * that method's id.
 */
package app.account.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.bean.WithDrawAccount
import com.norbelia.total.bean.WithDrawMethod
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.LoginUtils
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.viewmodel.AGWithdrawViewModel

import app.resources.StringIds

import components.KeyValueStore
import components.LookMore
import components.SetAccount
import components.ShowLogin
import components.WithDrawView

import androidx.compose.ui.graphics.Color

import theme.ToolbarColor

/**
 * 提现主界面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithDrawScreen(activity: BaseActivity, viewModel: AGWithdrawViewModel, onLoginSuccess: (String) -> Unit, onLoginFailure: (String) -> Unit) {


    // Read once so every branch below tests the same result; when it is null, both account
    // branches fail and the footer is shown.
    val activeWithDrawCheck = viewModel.withDrawCheck.value

    // Kept across recompositions; it controls whether the change-account form is visible, and
    // WithDrawMain toggles it.
    val showSetAccount = remember {
        mutableStateOf(false)
    }

    Scaffold(topBar = {
        TopAppBar(title = { Text(text = stringResource(id = StringIds.currentAccount)) }, navigationIcon = {
            IconButton(onClick = { activity.finish() }) {
                Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
            }
        }, actions = {
            IconButton(onClick = { ActivityNavigator.openWithdrawHistory(activity) }) {
                Icon(imageVector = Icons.Default.History, contentDescription = null)
            }
        }, colors = TopAppBarDefaults.topAppBarColors(containerColor = ToolbarColor, titleContentColor = Color.White))
    }, backgroundColor = Color.White) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(paddingValues)
        ) {
            // Loading hides every other item, including the login prompt.
            if (viewModel.showLoading.value) {
                item {
                    ShowLoading()
                }
            } else {

                // Login comes before any account state, so a user who must log in sees only the
                // prompt; the caller's success and failure callbacks are handed to the login call
                // unchanged.
                if (viewModel.checkNeedLogin()) {
                    item {
                        ShowLogin {
                            LoginUtils.login(activity, onLoginSuccess, onLoginFailure)
                        }
                    }
                } else if (activeWithDrawCheck?.accounts == null && activeWithDrawCheck?.methods?.isNotEmpty() == true) {
                    // No account bound yet: ask the user to bind one for the first method
                    item {
                        // Reached only when no account is bound and the method list is non-empty,
                        // so index 0 exists.
                        SetWithDrawAccount(
                            activeWithDrawCheck.methods[0],
                            model = viewModel,
                            activity = activity
                        )
                    }
                } else if (activeWithDrawCheck?.accounts != null && activeWithDrawCheck.methods.isNotEmpty()) {
                    item {
                        // If the first method is null, the item returns early and renders nothing.
                        val methodForAccount =
                            activeWithDrawCheck.methods[0] ?: return@item
                        // The account is known to be non-null here because the branch tested it;
                        // after a withdrawal, the view model's callback opens the history screen.
                        WithDrawMain(
                            method = methodForAccount,
                            account = activeWithDrawCheck.accounts,
                            activity = activity,
                            isShowSetAccount = showSetAccount,
                            onAccount = { account, name ->
                                viewModel.bindAccount(activity, account, name, methodForAccount.id) {
                                    // Closes the change-account form once the binding call reports
                                    // back.
                                    showSetAccount.value = false
                                }
                            },
                            integralTotal = viewModel.mIntegralTotal,
                            onWithdraw = { amount ->
                                viewModel.withdraw(activity, amount) {
                                    ActivityNavigator.openWithdrawHistory(activity)
                                }
                            })
                    }
                } else {
                    item {
                        // Shown when there is no check result, or when the method list is empty.
                        Footer()
                    }
                }
            }
        }
    }
}

/**
 * Shows the bound account with a toggle to change it, followed by the withdrawal form; the toggle
 * state is owned by WithDrawScreen, so it survives recomposition here.
 */
@Composable
private fun WithDrawMain(
    method: WithDrawMethod,
    account: WithDrawAccount,
    activity: BaseActivity,
    isShowSetAccount: MutableState<Boolean>,
    onAccount: (phone: String, name: String) -> Unit,
    integralTotal: MutableState<Boolean>,
    onWithdraw: (amount: Float) -> Unit,
) {


    // Shows the login phone number as a fixed row; it does not expand and tapping it does nothing.
    KeyValueStore(
        header = stringResource(id = StringIds.currentAccount),
        key = LoginUtils2.getPhoneNumber(),
        expand = false, onClick = {

        })

    LookMore(method)

    // Tapping the bound account toggles the form for changing it
    KeyValueStore(
        header = stringResource(id = StringIds.withdrawAccount),
        key = account.account + "\n" + "(${account.name})",
        onClick = {
            isShowSetAccount.value = !isShowSetAccount.value
        })

    // The form is visible only while the shared toggle is true; WithDrawScreen resets it after a
    // rebind.
    if (isShowSetAccount.value) {
        // Inside this lambda, account is the typed string and shadows the bound WithDrawAccount
        // parameter.
        SetAccount(onSave = { account, name -> onAccount(account, name) })
    }

    // integralTotal is passed on as isIntegral.
    WithDrawView(model = account, method = method,
        activity = activity,
        isIntegral = integralTotal, onWithdraw = onWithdraw)

}

/**
 * Binds a first account; unlike the main panel, its form is always visible and bindAccount gets no
 * completion callback.
 */
@Composable
private fun SetWithDrawAccount(
    method: WithDrawMethod, model: AGWithdrawViewModel, activity: BaseActivity
) {


    KeyValueStore(
        header = stringResource(id = StringIds.currentAccount),
        key = LoginUtils2.getPhoneNumber(),
        expand = false, onClick = {

        })

    LookMore(method)

    // Saves with the id of the method this screen was given, which is the first method in the
    // list.
    SetAccount(onSave = { account, name ->
        model.bindAccount(activity, account, name, method.id)
    })
}
