package com.norbelia.total.bean

/**
 * A VIP order: courseSkuCode is what the payment QR code holds; paid stays false until paid.
 */
data class CourseSkuCodeDetail(
    val out_trade_no: String = "",
    val courseSkuCode: String = "",
    val price: Double = 0.0,
    val paid: Boolean = false
)
