package com.norbelia.total.bean

/**
 * An uploaded feedback attachment: its server key and whether it is a video.
 */
data class FeedbackFilesType(
    val isVideo: Boolean = false,
    val qiniuKey: String = ""
)
