/*
 * Pairs a numeric id with a phone number string in one value.
 */
package com.norbelia.total.bean

data class Phones(
        val id: Int,
        val phone: String
)
