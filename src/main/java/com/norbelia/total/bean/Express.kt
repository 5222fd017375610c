package com.norbelia.total.bean

/**
 * A parcel trace: returnCode 500 means none, data lists the steps newest first.
 */
data class Express(
    val returnCode: Int = 0,
    val message: String = "",
    val status: Int = 0,
    val data: List<ExpressSubData> = emptyList()
)
