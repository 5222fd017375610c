/*
 * One named index with its level and description, all strings.
 */
package com.norbelia.total.bean

data class LiveIndex(
    val name: String = "",
    val level: String = "",
    val desc: String = ""
)
