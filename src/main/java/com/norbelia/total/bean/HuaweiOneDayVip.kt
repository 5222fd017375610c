package com.norbelia.total.bean

/**
 * The user's claim of the free VIP day.
 */
data class HuaweiOneDayVip(
    val user_id: String = "",
    val created_time: Long = 0
)
