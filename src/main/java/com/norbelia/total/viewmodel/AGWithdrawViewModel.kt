package com.norbelia.total.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGWithdrawRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Withdrawing points as money: the bound account, the methods, binding an account and the withdraw.
 */
@HiltViewModel
class AGWithdrawViewModel @Inject constructor(
    val mRepository: AGIntegralRepository,
    val mWithdrawRepository: AGWithdrawRepository
) : BaseNetViewModel() {

    val withDrawCheck: MutableState<WithDrawCheck?> = mutableStateOf(null)

    /**
     * Whether the user has points to withdraw; integralTotal holds how many.
     */
    val mIntegralTotal: MutableState<Boolean> = mutableStateOf(false)
    val integralTotal: MutableState<Long> = mutableLongStateOf(0L)
    val showLoading: MutableState<Boolean> = mutableStateOf(false)

    init {
        refresh()
    }

    fun checkNeedLogin(): Boolean = TokenManager.getToken().isEmpty()

    fun refresh() {
        if (checkNeedLogin()) {
            return
        }
        showLoading.value = true
        launchNetRequest(
            psRequest = { mWithdrawRepository.withDrawCheck() },
            psResponse = {
                showLoading.value = false
                withDrawCheck.value = it.data
            },
            psError = { _, _ -> showLoading.value = false }
        )
        getIntegral()
    }

    private fun getIntegral() {
        launchNetRequest(
            psRequest = { mRepository.integralRank() },
            psResponse = {
                integralTotal.value = it.data.total_fraction
                mIntegralTotal.value = it.data.total_fraction > 0
            }
        )
    }

    fun bindAccount(activity: Activity, account: String, name: String, methodId: Int, onDone: () -> Unit = {}) {
        launchNetRequest(
            psRequest = { mWithdrawRepository.bindAccount(account, name, methodId) },
            psResponse = {
                refresh()
                onDone()
            },
            psError = { _, msg ->
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                onDone()
            }
        )
    }

    /**
     * The backend refuses an amount above what the points cover; onDone runs only after a withdraw.
     */
    fun withdraw(activity: Activity, amount: Float, onDone: () -> Unit) {
        launchNetRequest(
            psRequest = { mWithdrawRepository.withdraw(amount) },
            psResponse = {
                integralTotal.value = it.data.total_fraction
                mIntegralTotal.value = it.data.total_fraction > 0
                onDone()
            },
            psError = { _, msg -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
        )
    }
}
