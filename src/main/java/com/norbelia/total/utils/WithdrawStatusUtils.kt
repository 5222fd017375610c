/*
 * Maps a withdrawal status string to its display string resource and colour, both looked up
 * through WithdrawStatus.fromString.
 */
package com.norbelia.total.utils

import androidx.compose.ui.graphics.Color
import com.norbelia.total.bean.WithdrawStatus

/**
 * 提现状态工具类
 */
object WithdrawStatusUtils {

    /**
     * 取得提现状态的字符串资源
     */
    fun getStatusResId(status: String): Int {
        return WithdrawStatus.fromString(status).stringResId
    }

    /**
     * 取得提现状态的颜色
     */
    fun getStatusColor(status: String): Color {
        return WithdrawStatus.fromString(status).stringColor
    }

}
