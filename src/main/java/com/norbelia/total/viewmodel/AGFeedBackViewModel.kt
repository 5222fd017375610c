/*
 * Keeps the user's feedback list and a refreshing flag in Compose state. Deleting reloads the list
 * through refreshFeedbackList, while submitting reports only to its callbacks and leaves the list
 * and errorMessage alone.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.Feedback
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.repository.AGFeedBackRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Writing feedback and the user's own feedback list.
 */
@HiltViewModel
class AGFeedBackViewModel @Inject constructor(val mRepository: AGFeedBackRepository) : BaseNetViewModel() {

    val feedbackList: MutableState<List<Feedback>> = mutableStateOf(emptyList())
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * isRefreshing goes true before the request and false in both branches; a success replaces the
     * whole list.
     */
    fun refreshFeedbackList() {
        isRefreshing.value = true
        launchNetRequest(
            psRequest = { mRepository.getFeedbackList() },
            psResponse = {
                isRefreshing.value = false
                feedbackList.value = it.data
            },
            psError = { _, msg ->
                isRefreshing.value = false
                errorMessage.value = msg
            }
        )
    }

    /**
     * On success the list is loaded again and then onDeleted runs.
     */
    fun deleteFeedback(id: Long, onDeleted: () -> Unit) {
        // A failed delete leaves the list unchanged, puts the message in errorMessage and does not
        // call onDeleted.
        launchNetRequest(
            psRequest = { mRepository.deleteFeedback(id) },
            psResponse = {
                refreshFeedbackList()
                onDeleted()
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    fun submitFeedback(
        type: String,
        content: String,
        files: List<FeedbackFilesType>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        // type, content and files go to the repository unchanged.
        launchNetRequest(
            psRequest = { mRepository.submitFeedback(type, content, files) },
            psResponse = { onSuccess() },
            psError = { _, msg -> onFailure(msg) }
        )
    }
}
