package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user's points and their history.
 */
@HiltViewModel
class AGIntegralViewModel @Inject constructor(val mRepository: AGIntegralRepository) : BaseNetViewModel() {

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
    fun getHistory(page: Int = 1) {
        launchNetRequest(
            psRequest = { mRepository.integralHistory(page) },
            psResponse = { history.value = if (page == 1) it.data else history.value + it.data },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }
}
