package com.norbelia.total.utils

/** The about page's extra entry: nothing in the code says what it offers, so it stays hidden. */
object FeatureChecker {

    fun isAvailable(): Boolean = false
}
