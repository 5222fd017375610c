/*
 * Contact channels (email, QQ, WeChat and phone), each empty by default.
 */
package com.norbelia.total.bean

data class ContactInfo(
    val email: String = "",
    val qq: String = "",
    val wechat: String = "",
    val phone: String = ""
)
