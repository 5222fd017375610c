package com.norbelia.total.bean

/**
 * The result of a one-tap phone login: the carrier's token, the carrier's name and the raw answer.
 */
data class LoginResult(
    val token: String,
    val vendorName: String,
    val raw: String
)
