package com.norbelia.total.bean

/**
 * A WeChat account as the backend knows it; token is set once it is bound to a phone.
 */
data class ThirdParty(
    val openid: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val token: String = ""
)
