/*
 * A withdraw account: the account, its name and a method id.
 */
package com.norbelia.total.bean

data class WithDrawAccount(
    val account: String = "",
    val name: String = "",
    val method_id: Int = 0
)
