/*
 * Submits feedback as form fields, lists earlier entries and deletes one by id.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.Feedback
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AGFeedBackApi {
    /**
     * files is the JSON list of the uploaded attachments (FeedbackFilesType).
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun submitFeedback(
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("files") files: String
    ): NetResponse

    @GET("feedback/list")
    suspend fun getFeedbackList(): NetDataResponse<List<Feedback>>

    /**
     * Deletion answers with status only, so the list has to be fetched again to show the change.
     */
    @FormUrlEncoded
    @POST("feedback/delete")
    suspend fun deleteFeedback(@Field("id") id: Long): NetResponse
}
