package com.norbelia.total.bean

/**
 * The user's withdraw account (null while none is bound) and the methods offered.
 */
data class WithDrawCheck(
    val accounts: WithDrawAccount? = null,
    val methods: List<WithDrawMethod> = emptyList()
)
