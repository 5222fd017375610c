package com.norbelia.total.bean

/**
 * One change of the points: operation 1 adds, 2 spends.
 */
data class IntegralHistory(
    val id: Long = 0,
    val app_name: String = "",
    val subject: String = "",
    val operation: Int = 0,
    val fraction: Long = 0,
    val total_fraction: Long = 0,
    val created_time: Long = 0
)
