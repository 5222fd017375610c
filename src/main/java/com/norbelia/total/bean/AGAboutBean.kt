package com.norbelia.total.bean

/**
 * One row of the account and more-functions pages.
 */
data class AGAboutBean(
    val title: Int,
    val icon: Int,
    val onClick: () -> Unit,
    val alpha: Float = 1f
)
