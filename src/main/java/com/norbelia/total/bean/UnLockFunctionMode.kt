package com.norbelia.total.bean

/**
 * Which ways the VIP-tips popup offers to unlock a feature.
 */
enum class UnLockFunctionMode {
    All,
    OnlyIntegral
}
