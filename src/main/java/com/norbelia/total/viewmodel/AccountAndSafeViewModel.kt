package com.norbelia.total.viewmodel

import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Deleting the account on the backend; the caller logs out on success.
 */
@HiltViewModel
class AccountAndSafeViewModel @Inject constructor(val mApi: AccountAndSafeApi) : BaseNetViewModel() {

    fun deleteAccount(onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        launchNetRequest(
            psRequest = { mApi.deleteAccount() },
            psResponse = { onSuccess() },
            psError = { _, msg -> onFailure(msg) }
        )
    }
}
