/*
 * A country's name, numeric code and locale string, empty or zero by default.
 */
package com.norbelia.total.bean

data class MobileCountry(
    val name: String = "",
    val code: Int = 0,
    val locale: String = ""
)
