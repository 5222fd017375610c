package com.norbelia.total.utils

/**
 * How this build's store channel shows the developer's other apps. Nothing in the code names a
 * channel with its own store page or a review period: the in-app app list is used, always shown.
 */
object StoreChannel {

    fun hasOwnStore(): Boolean = false

    fun hasAppList(): Boolean = true

    fun hideMoreApps(): Boolean = false

    fun isReviewing(): Boolean = false
}
