/*
 * Loads the user's total points from the repository into a Compose long state and passes a handler
 * that shows the returned message as a toast.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import toast.ToastUtils
import javax.inject.Inject

@HiltViewModel
class AGNetGiftViewModel @Inject constructor(val mRepository: AGIntegralRepository) :
    BaseNetViewModel() {

    val limitFraction = 1000

    val totalIntegral: MutableLongState = mutableLongStateOf(0)

    fun integralRank() {
        launchNetRequest(
            { mRepository.integralRank() },
            {
                // The state stays 0 until the first successful response sets it.
                totalIntegral.longValue = it.data.total_fraction
            },
            { _, msg -> ToastUtils.showToast(msg) }
        )
    }
}
