package com.norbelia.total.utils

/** Whether a store policy restricts the weather page's extras: nothing in the code sets one. */
object PolicyUtils {

    fun isRestricted(): Boolean = false
}
