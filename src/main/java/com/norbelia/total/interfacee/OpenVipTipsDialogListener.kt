package com.norbelia.total.interfacee

import com.norbelia.total.bean.UnLockFunctionMode

/**
 * What the VIP-tips popup asks of the feature that opened it.
 */
interface OpenVipTipsDialogListener {
    /**
     * The feature is unlocked (VIP, points or the free day): run it.
     */
    fun onDoSomething()

    fun onIsVip()

    fun onOpenVipClick()

    /**
     * Points the feature costs when unlocked with points.
     */
    fun costIntegral(): Int

    fun costIntegralMode(): UnLockFunctionMode
}
