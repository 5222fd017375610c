/*
 * A submitted feedback with its attachments, reply and creation time.
 */
package com.norbelia.total.bean

data class Feedback(
    val id: Long = 0,
    val type: String = "",
    val content: String = "",
    val files: List<FeedbackFile> = emptyList(),
    val reply: String = "",
    val created_time: Long = 0
)
