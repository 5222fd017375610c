/*
 * The kinds of tab a VipTableBean can be typed as.
 */
package com.norbelia.total.bean

enum class VipType {
    VIP,
    INTEGRAL,
    FreeGetOneDay
}
