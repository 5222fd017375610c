/*
 * An uploaded file's key and URL, both empty by default.
 */
package com.norbelia.total.bean

data class UploadedFile(
    val key: String = "",
    val url: String = ""
)
