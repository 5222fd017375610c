/*
 * Wraps a list of MobileCountry entries, empty by default.
 */
package com.norbelia.total.bean

data class ListMobileCountry(
    val list: ArrayList<MobileCountry> = arrayListOf()
)
