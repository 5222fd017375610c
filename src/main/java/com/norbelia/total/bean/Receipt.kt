package com.norbelia.total.bean

import java.io.Serializable

/**
 * A delivery address; check 1 marks the default one.
 */
data class Receipt(
    val id: Long = 0,
    val name: String = "",
    val phone: String = "",
    val province_city_district: String = "",
    val address: String = "",
    val check: Int = 0
) : Serializable
