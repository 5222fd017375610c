package com.norbelia.total.bean

/**
 * A way to withdraw points as money: rate is points per unit, min_amount the smallest withdraw, desc its details.
 */
data class WithDrawMethod(
    val id: Int = 0,
    val name: String = "",
    val rate: Int = 1000,
    val min_amount: Float = 0f,
    val desc: String = ""
)
