package com.norbelia.total.utils

/** The ad code's log. */
object AdLog {

    fun log(tag: String, msg: String) = LogUtils.logDebugWithTag(tag, msg)
}
