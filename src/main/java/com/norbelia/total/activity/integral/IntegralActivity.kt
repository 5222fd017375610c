/*
 * Shows the points total held by the net-gift view model and a button that opens
 * IntegralDetailActivity for the points history. integralRank is called once in onCreate, before
 * the content is set, so the total is requested when the page is created, not when it returns to
 * the front.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGNetGiftViewModel

/**
 * The user's points total, with the way to the points history.
 */
class IntegralActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectIntegralActivity(this)


    private val viewModel: AGNetGiftViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.integralRank()
        setContent {
            Column(Modifier.padding(16.dp)) {
                // longValue reads a Compose long state, so this text recomposes when integralRank
                // fills in the total.
                Text(stringResource(R.string.pointsTotalFormat, viewModel.totalIntegral.longValue))
                Button(onClick = { startActivity(Intent(this@IntegralActivity, IntegralDetailActivity::class.java)) }) {
                    Text(stringResource(R.string.integralDetailTitle))
                }
            }
        }
    }
}
