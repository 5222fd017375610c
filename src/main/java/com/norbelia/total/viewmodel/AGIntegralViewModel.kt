/*
 * Keeps the points total and the paged history in Compose state. Both getIntegral and costIntegral
 * set the total from the server's total_fraction, so spending updates it without another load.
 */
package com.norbelia.total.viewmodel


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user's points and their history.
 */
@HiltViewModel
class AGIntegralViewModel @Inject constructor(val mRepository: AGIntegralRepository) : BaseNetViewModel() {

    /**
     * A long-backed state, used through the MutableState<Long> interface; it is 0 until the first
     * response.
     */
    val mIntegralTotal: MutableState<Long> = mutableLongStateOf(0L)
    val history: MutableState<List<IntegralHistory>> = mutableStateOf(emptyList())
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    fun getIntegral() {
        launchNetRequest(
            psRequest = { mRepository.integralRank() },
            psResponse = { mIntegralTotal.value = it.data.total_fraction },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    fun getHistory(page: Int = 1, onLoaded: (List<IntegralHistory>) -> Unit = {}) {
        // Any page other than 1 appends, so loading the same later page twice repeats its items.
        // With 10 items on page 1 and 10 on page 2, onLoaded gets all 20, not only the new page.
        launchNetRequest(
            psRequest = { mRepository.integralHistory(page) },
            psResponse = {
                history.value = if (page == 1) it.data else history.value + it.data
                onLoaded(history.value)
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    /**
     * Spends points on a feature; onOk runs once the server has taken them, a refusal shows its message.
     */
    fun costIntegral(integral: Int, subject: String, onOk: () -> Unit) {
        // A failure is shown as a toast instead of being stored in errorMessage, and onOk does not
        // run.
        launchNetRequest(
            psRequest = { mRepository.costIntegral(integral, subject) },
            psResponse = {
                mIntegralTotal.value = it.data.total_fraction
                onOk()
            },
            psError = { _, msg -> ToastUtils.showToast(msg) }
        )
    }
}
