/*
 * Holds the rate list in Compose state, with isLoading raised while a request runs. convert works
 * only on the last loaded list.
 */
package com.norbelia.total.viewmodel

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.CurrencyRate
import com.norbelia.total.repository.AGCurrencyRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Currency rates from the backend and conversion between two of them.
 */
@HiltViewModel
class AGCurrencyViewModel @Inject constructor(val mRepository: AGCurrencyRepository) : BaseNetViewModel() {

    val rates: MutableState<List<CurrencyRate>> = mutableStateOf(emptyList())
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * Loads rates against base, which defaults to BASE. isLoading is set before the request and
     * cleared in both the success branch and the error branch.
     */
    fun getData(activity: Activity, base: String = BASE) {
        isLoading.value = true
        launchNetRequest(
            psRequest = { mRepository.getRates(base) },
            psResponse = {
                isLoading.value = false
                rates.value = it.data
            },
            psError = { _, msg ->
                isLoading.value = false
                errorMessage.value = msg
            }
        )
    }

    /**
     * amount in from as an amount in to, or null while either rate is unknown.
     */
    fun convert(amount: Double, from: String, to: String): Double? {
        // The first entry with a matching code wins. An empty list, as before getData succeeds,
        // gives null.
        val fromRate = rates.value.firstOrNull { it.code == from }?.rate ?: return null
        val toRate = rates.value.firstOrNull { it.code == to }?.rate ?: return null
        // A zero rate is refused instead of being divided by.
        if (fromRate == 0.0) {
            return null
        }
        // The amount is divided by its own rate, then multiplied by the target's: amount 10,
        // fromRate 0.5 and toRate 2.0 give 10 / 0.5 * 2.0 = 40.
        return amount / fromRate * toRate
    }

    companion object {
        const val BASE = "CNY"
    }
}
