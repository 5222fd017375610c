/*
 * A login's token together with its user, which may be null.
 */
package com.norbelia.total.bean

data class V2LoginData(
    val token: String = "",
    val user: AGV2UserInfo? = null
)
