package com.norbelia.total.bean

/**
 * An attachment of a feedback as listed: isVideo 1 for a video, qiniuKey its address.
 */
data class FeedbackFile(
    val isVideo: Int = 0,
    val qiniuKey: String = ""
)
