package com.norbelia.total.bean

/**
 * One tab of the VIP-tips popup: title and tip are string resources.
 */
data class VipTableBean(
    val title: Int,
    val desc: String,
    val tip: Int,
    val type: VipType
)
