package com.norbelia.total.bean

/**
 * The backend's settings for one app: version, download, help, registration number and VIP prices.
 * The market lists other apps with the same fields.
 */
data class AdminParams(
    val name: String = "",
    val package_name: String = "",
    val version_code: Int = 0,
    val version_name: String = "",
    val update_str: String = "",
    val down_app_url: String = "",
    val apk_file_size: Long = 0,
    val app_desc: String = "",
    val icon: String = "",
    val openHelp: Int = 0,
    val help_url: String = "",
    val registration_number: String = "",
    val registration_number_alias: String = "",
    val month_price_1: Double = 0.0,
    val month_price_3: Double = 0.0,
    val month_price_12: Double = 0.0,
    val permanent_price: Double = 0.0,
    val vip_membership_privileges: String = "",
    val market_url: String = ""
)
