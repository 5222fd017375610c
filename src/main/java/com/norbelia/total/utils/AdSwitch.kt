package com.norbelia.total.utils

/**
 * Whether the app shows ads at all (on by default; the ad SDK decides whether one comes).
 * The three "off" questions of the callers are the same switch.
 */
object AdSwitch {

    var enabled = true

    fun isEnabled(): Boolean = enabled

    fun isAdBlocked(): Boolean = !enabled

    fun isAdDisabled(): Boolean = !enabled

    fun isAdsOff(): Boolean = !enabled
}
