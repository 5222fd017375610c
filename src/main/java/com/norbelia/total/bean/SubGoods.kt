package com.norbelia.total.bean

import java.io.Serializable

/**
 * One variant of a gift, priced in points.
 */
data class SubGoods(
    val id: Long = 0,
    val name: String = "",
    val stock: Int = 0,
    val integral: Long = 0
) : Serializable
