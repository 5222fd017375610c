/*
 * Groups a VIP message and two VIP flags with a phone number and its area code.
 */
package com.norbelia.total.bean

data class VIPInfo(
        val vip_msg: String,
        val vip_status: Boolean,
        val permanent_vip: Boolean,
        val phone: String,
        val area_code: Int
)
