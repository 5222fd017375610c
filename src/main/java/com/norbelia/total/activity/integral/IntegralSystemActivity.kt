/*
 * A Compose menu of eight full-width buttons, one per points page: total, history, withdraw,
 * withdraw history, VIP exchange, gift shop, orders and addresses. Each button starts its activity
 * with a plain intent and no extras, so none of the pages that read extra "data" is listed. The
 * menu extends BaseActivity rather than HiltActivity and holds no view model.
 */
package com.norbelia.total.activity.integral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity

/**
 * The points system: one entry per points page.
 */
class IntegralSystemActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                Entry(R.string.integralTitle, IntegralActivity::class.java)
                Entry(R.string.integralDetailTitle, IntegralDetailActivity::class.java)
                Entry(R.string.withdrawTitle, WithDrawActivity::class.java)
                Entry(R.string.withdrawHistoryTitle, WithdrawHistoryActivity::class.java)
                Entry(R.string.exchangeVipTitle, ExchangeVipActivity::class.java)
                Entry(R.string.giftExchangeTitle, GiftExchangeActivity::class.java)
                Entry(R.string.orderListTitle, AGOrderListActivity::class.java)
                Entry(R.string.receiptListTitle, ReceiptListActivity::class.java)
            }
        }
    }

    /**
     * Entry takes a string resource id for the label and the activity class to open. It can only
     * be called from composable content such as the Column above.
     */
    @Composable
    private fun Entry(title: Int, page: Class<out Activity>) {
        Button(onClick = { startActivity(Intent(this, page)) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(title))
        }
    }
}
