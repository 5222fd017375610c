/*
 * One step of a parcel trace: when it happened, and its text.
 */
package com.norbelia.total.bean

data class ExpressSubData(
    val time: String = "",
    val context: String = ""
)
