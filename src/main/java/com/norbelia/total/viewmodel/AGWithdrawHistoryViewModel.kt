package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.WithdrawHistory
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGWithdrawRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user's withdraws and the points left.
 */
@HiltViewModel
class AGWithdrawHistoryViewModel @Inject constructor(
    val mRepository: AGIntegralRepository,
    val mWithdrawRepository: AGWithdrawRepository
) : BaseNetViewModel() {

    val history: MutableState<List<WithdrawHistory>> = mutableStateOf(emptyList())
    val mIntegralTotal: MutableState<Long> = mutableLongStateOf(0L)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    fun refresh(onLoaded: (List<WithdrawHistory>) -> Unit = {}) {
        launchNetRequest(
            psRequest = { mWithdrawRepository.withdrawHistory() },
            psResponse = {
                history.value = it.data
                onLoaded(it.data)
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
        launchNetRequest(
            psRequest = { mRepository.integralRank() },
            psResponse = { mIntegralTotal.value = it.data.total_fraction }
        )
    }
}
