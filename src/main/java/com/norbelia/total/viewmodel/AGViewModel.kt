/*
 * Wraps repository calls in launchNetRequest and reports results through callbacks: each success
 * passes the response's data onward, and each error passes its message to a failure callback or a
 * toast. appData holds admin params for Compose observers. loadData fills appData either from
 * AdminParamsStore or from getNetWorkParams, saving a fetched value so later calls skip the
 * network.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.AGPackageNames
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.repository.AGRepository
import com.norbelia.total.utils.AdminParamsStore
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject
import toast.ToastUtils

class AGViewModel @Inject constructor(val mRepository: AGRepository) : BaseNetViewModel() {

    /**
     * Starts null and stays null until loadData finds or fetches params, so readers must handle
     * null.
     */
    val appData: MutableState<AdminParams?> = mutableStateOf(null)

    fun getAllPackageNames(onSuccess: (List<AGPackageNames>) -> Unit, onFailed: (String) -> Unit) {
        launchNetRequest(
            psRequest = {
                mRepository.getAllPackAgeNames()
            }, psResponse = {
                onSuccess.invoke(it.data)
            }, psError = { _, msg ->
                onFailed.invoke(msg)
            }
        )
    }

    /**
     * Unlike the other fetchers, errors here only show a toast; the caller gets no failure
     * callback.
     */
    fun getMarketUrl(onSuccess: (String) -> Unit) {
        launchNetRequest(
            psRequest = {
                mRepository.getMarketUrl()
            }, psResponse = {
                onSuccess(it.data)
            }, psError = { _, msg ->
                ToastUtils.showToast(msg)
            }
        )
    }

    fun getNetWorkParams(
        onSuccess: (AdminParams) -> Unit,
        onFailure: (String) -> Unit
    ) {
        launchNetRequest(
            psRequest = {
                mRepository.getNetWorkParams()
            }, psResponse = {
                onSuccess.invoke(it.data)
            }, psError = {_: Int, msg: String ->
                onFailure.invoke(msg)
            }
        )
    }

    /**
     * The result goes only to onSuccess; unlike getNetWorkParams as used by loadData, it is
     * neither stored nor put into appData.
     */
    fun getNetworkOtherParams(
        packageName: String,
        onSuccess: (AdminParams) -> Unit,
        onFailed: (String) -> Unit
    ) {
        launchNetRequest(
            psRequest = {
                mRepository.networkOtherParams(packageName)
            }, psResponse = {
                onSuccess.invoke(it.data)
            }, psError = {_: Int, msg: String ->
                onFailed.invoke(msg)
            }
        )
    }

    // Uses the stored params when present, otherwise fetches and stores them.
    fun loadData() {
        val savedParams = AdminParamsStore.getAdminParams()
        if (savedParams == null) {
            // On failure nothing is saved and appData keeps its value, so a later loadData call
            // tries the network again.
            getNetWorkParams(
                onSuccess = {
                    AdminParamsStore.saveAdminParams(it)
                    appData.value = it
                },
                onFailure = {
                    ToastUtils.showToast(it)
                }
            )
        } else {
            appData.value = savedParams
        }
    }
}
