package com.norbelia.total.bean

import android.graphics.Color

/**
 * The logged-in user as the backend returns it.
 */
data class AGV2UserInfo(
    val user_id: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val phone_number: String = "",
    val area_code: String = "86",
    val isVip: Boolean = false,
    val isPermanentVIP: Boolean = false,
    val vip_expiry_time: String = "",
    val type: Int = 0,
    val vipStatusMessage: String = ""
) {
    /**
     * Phone number with the middle four digits hidden.
     */
    fun getFormatPhone(): String {
        if (phone_number.length < 7) {
            return phone_number
        }
        return phone_number.substring(0, 3) + "****" + phone_number.substring(phone_number.length - 4)
    }

    /**
     * Gold for a VIP, otherwise black (white on a dark background).
     */
    fun getNickNameColor(isDark: Boolean = false): Int {
        if (isVip) {
            return Color.parseColor("#FFB300")
        }
        return if (isDark) Color.WHITE else Color.BLACK
    }
}
