package com.norbelia.total.bean

/**
 * How many units of code one unit of the base currency buys.
 */
data class CurrencyRate(
    val code: String = "",
    val name: String = "",
    val rate: Double = 0.0
)
