/*
 * Keeps the address list in Compose state; adding or deleting starts getReceiptList again so the
 * list follows the server.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.Receipt
import com.norbelia.total.repository.AGReceiptRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The user's delivery addresses.
 */
@HiltViewModel
class AGReceiptViewModel @Inject constructor(val mRepository: AGReceiptRepository) : BaseNetViewModel() {

    /**
     * Empty before the first load.
     */
    val receipts: MutableState<List<Receipt>> = mutableStateOf(emptyList())
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * onLoaded receives the same list just stored; a failure keeps the previous list.
     */
    fun getReceiptList(onLoaded: (List<Receipt>) -> Unit = {}) {
        launchNetRequest(
            psRequest = { mRepository.getReceiptList() },
            psResponse = {
                receipts.value = it.data
                onLoaded(it.data)
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    fun addReceipt(
        name: String,
        phone: String,
        provinceCityDistrict: String,
        address: String,
        isDefault: Boolean,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        // isDefault is sent as 1 or 0. The reload is started before onSuccess, and receipts
        // changes only when that reload answers.
        launchNetRequest(
            psRequest = { mRepository.addReceipt(name, phone, provinceCityDistrict, address, if (isDefault) 1 else 0) },
            psResponse = {
                getReceiptList()
                onSuccess()
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }

    /**
     * A failed delete goes to errorMessage, unlike addReceipt, which reports to onFailure;
     * onDeleted runs only after a success.
     */
    fun deleteReceipt(id: Long, onDeleted: () -> Unit = {}) {
        launchNetRequest(
            psRequest = { mRepository.deleteReceipt(id) },
            psResponse = {
                getReceiptList()
                onDeleted()
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }
}
