package com.norbelia.total.bean

/**
 * The backend's plain answer: code 200 is success, anything else carries the reason in msg.
 */
open class NetResponse(
    val code: Int = 0,
    val msg: String = ""
)
