/*
 * Holds a phone number with its area code; being Serializable, it can travel in an Intent.
 */
package com.norbelia.total.bean

import java.io.Serializable

data class LoginParams(
        val phone: String,
        val areaCode: Int) : Serializable
