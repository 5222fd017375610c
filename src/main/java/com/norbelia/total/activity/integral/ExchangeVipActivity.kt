/*
 * Shows the user's points total and four full-width buttons, one per VIP level from 1 to 4. Each
 * button is labelled by VipUtils for its level and passes that level to the view model's exchange
 * call.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.viewmodel.AGExchangeVipModel

/**
 * Exchange points for VIP: the points total and one button per VIP level.
 */
class ExchangeVipActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectExchangeVipActivity(this)


    private val viewModel: AGExchangeVipModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refresh is called before setContent, so loading starts before the first frame; the text
        // shows whatever mIntegralTotal holds each time the content composes.
        viewModel.refresh()
        setContent {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.pointsTotalFormat, viewModel.mIntegralTotal.value))
                // Levels run 1 through 4 inclusive, and the exchange call also receives the
                // activity itself.
                for (level in 1..4) {
                    Button(onClick = { viewModel.integralExchangeVip(this@ExchangeVipActivity, level) }, modifier = Modifier.fillMaxWidth()) {
                        Text(VipUtils.getUnlockModeText(this@ExchangeVipActivity, level))
                    }
                }
            }
        }
    }
}
