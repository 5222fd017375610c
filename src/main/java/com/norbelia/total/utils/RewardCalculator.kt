package com.norbelia.total.utils

import com.norbelia.total.bean.Goods

/**
 * 奖励计算工具类
 */
object RewardCalculator {

    /**
     * 根据 breakPrice 和商品中的 draw_square、platform_fee 计算奖金
     *
     * @param breakPrice 价格
     * @param data Goods 商品数据
     * @param count 个数，默认为 1
     */
    fun calculatePayout(breakPrice: Float, data: Goods, count: Int = 1): Long {
        // Only draw_square 1 adds platform_fee as a percentage. For example, 2.5 × 1 × 1000 × 110
        // = 275000, then /100 = 2750. Other values give 2500. The float product is truncated by
        // toLong.
        return when (data.draw_square) {
            1 -> {
                (breakPrice * count * 1000 * (data.platform_fee + 100)).toLong() / 100
            }
            2 -> {
                (breakPrice * count * 1000).toLong()
            }
            else -> {
                (breakPrice * count * 1000).toLong()
            }
        }
    }
}
