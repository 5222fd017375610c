package com.norbelia.total.bean

import androidx.compose.ui.graphics.Color
import app.resources.StringIds
import com.norbelia.pdf.R

/**
 * A withdraw's state as the backend names it ("1" applied, "2" paid, "3" refused) with its text and colour.
 */
enum class WithdrawStatus(val status: String, val stringResId: Int, val stringColor: Color) {
    APPLIED("1", StringIds.statusOneLabel, Color(0xFFFF9800)),
    PAID("2", R.string.withdrawPaid, Color(0xFF4CAF50)),
    REFUSED("3", R.string.withdrawRefused, Color(0xFFF44336));

    companion object {
        /**
         * An unknown status counts as applied.
         */
        fun fromString(status: String): WithdrawStatus = values().firstOrNull { it.status == status } ?: APPLIED
    }
}
