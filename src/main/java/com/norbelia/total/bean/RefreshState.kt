/*
 * Whether a refresh is running and whether it succeeded, both false by default.
 */
package com.norbelia.total.bean

data class RefreshState(
    val isRefreshing: Boolean = false,
    val isSuccess: Boolean = false
)
