/*
 * Loads the developer's contact info from the repository into Compose state as soon as the view
 * model is created, and keeps a failure's message in errorMessage.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.ContactInfo
import com.norbelia.total.repository.AGContactRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The developer's contact ways for the contact page.
 */
@HiltViewModel
class AGContactViewModel @Inject constructor(val mRepository: AGContactRepository) : BaseNetViewModel() {

    /**
     * Null until the first response arrives.
     */
    val contact: MutableState<ContactInfo?> = mutableStateOf(null)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    init {
        getContact()
    }

    /**
     * Can be called again to reload; each success replaces contact.
     */
    fun getContact() {
        launchNetRequest(
            psRequest = { mRepository.getContact() },
            psResponse = { contact.value = it.data },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }
}
