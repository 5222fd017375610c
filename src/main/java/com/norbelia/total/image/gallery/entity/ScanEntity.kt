package com.norbelia.total.image.gallery.entity

import java.io.Serializable

/** One picked media item: its content uri, MIME type and whether it is a video. */
data class ScanEntity(val uri: String, val mimeType: String, private val video: Boolean) : Serializable {

    fun isVideo(): Boolean = video
}
