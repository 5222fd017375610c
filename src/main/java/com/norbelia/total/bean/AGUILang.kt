package com.norbelia.total.bean

import java.util.Locale

/**
 * A language the app offers; langIsoCode "default" means following the system.
 */
data class AGUILang(
    val langIsoCode: String,
    val name: String,
    val locale: Locale,
    var select: Boolean = false
)
