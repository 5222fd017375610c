package com.norbelia.total.bean

import java.io.Serializable

/**
 * A gift of the points shop; publicity_map lists images separated by "|".
 */
data class Goods(
    val id: Long = 0,
    val name: String = "",
    val publicity_map: String? = null,
    val lowest_price: Float = 0f,
    val buy_count: Int = 0,
    val draw_square: Int = 0,
    val platform_fee: Int = 0,
    val sub_goods: List<SubGoods> = emptyList()
) : Serializable
