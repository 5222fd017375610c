package com.norbelia.total.bean

/**
 * An uploaded feedback attachment: its server path and whether it is a video.
 */
data class FeedbackFilesType(
    val isVideo: Boolean = false,
    val path: String = ""
)
