package com.norbelia.total.bean

/**
 * Posted on the EventBus when the user logs out.
 */
data class SignOut(val type: String = "sign_out")
