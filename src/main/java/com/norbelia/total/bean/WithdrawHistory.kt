/*
 * One withdraw record; its default status "1" maps to APPLIED in WithdrawStatus.fromString.
 */
package com.norbelia.total.bean

data class WithdrawHistory(
    val id: Long = 0,
    val amount: Float = 0f,
    val integral: Long = 0,
    val account: String = "",
    val status: String = "1",
    val created_time: Long = 0
)
