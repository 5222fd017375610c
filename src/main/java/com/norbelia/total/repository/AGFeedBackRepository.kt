/*
 * Wraps AGFeedBackApi; listing and deleting pass straight through, while submitFeedback first
 * serialises the whole file list into one JSON string with a fresh Gson before sending.
 */
package com.norbelia.total.repository

import com.google.gson.Gson
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.interfacee.net.AGFeedBackApi

class AGFeedBackRepository(private val api: AGFeedBackApi) {
    suspend fun submitFeedback(type: String, content: String, files: List<FeedbackFilesType>) =
        api.submitFeedback(type, content, Gson().toJson(files))

    suspend fun getFeedbackList() = api.getFeedbackList()

    suspend fun deleteFeedback(id: Long) = api.deleteFeedback(id)
}
