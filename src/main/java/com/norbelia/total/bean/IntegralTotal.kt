/*
 * Wraps one points total, zero when built without one.
 */
package com.norbelia.total.bean

data class IntegralTotal(
    val total_fraction: Long = 0
)
