/*
 * A package name paired with its display name, both empty by default.
 */
package com.norbelia.total.bean

data class AGPackageNames(
    val package_name: String = "",
    val name: String = ""
)
