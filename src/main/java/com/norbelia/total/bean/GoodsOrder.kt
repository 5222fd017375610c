package com.norbelia.total.bean

import java.io.Serializable

/**
 * A gift order: status 1 waiting, 2 shipped, 3 received.
 */
data class GoodsOrder(
    val id: Long = 0,
    val out_trade_no: String = "",
    val name: String = "",
    val sub_name: String = "",
    val goods_icon_key: String = "",
    val count: Int = 0,
    val deal_integral: Long = 0,
    val status: Int = 0,
    val courier_company: String = "",
    val courier_company_code: String = "",
    val tracking_number: String = "",
    val receipt_address: String = ""
) : Serializable
