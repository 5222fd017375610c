package com.norbelia.total.bean

/**
 * One tab of the VIP-tips popup: title and frequency are string resources.
 */
data class VipTableBean(
    val title: Int,
    val desc: String,
    val frequency: Int,
    val type: VipType
)
