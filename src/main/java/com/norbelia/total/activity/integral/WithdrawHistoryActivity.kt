package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.IntegralHistoryAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.utils.WithdrawStatusUtils
import com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel

/**
 * The user's withdrawals, as points history rows.
 */
class WithdrawHistoryActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectWithdrawHistoryActivity(this)


    private val viewModel: AGWithdrawHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.withdrawHistoryTitle)
        val adapter = IntegralHistoryAdapter(this, showBalance = false)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Each withdraw shows as a spending of its points, with its status's text, under the account it went to; a withdraw has no balance.
        viewModel.refresh { list ->
            adapter.setData(ArrayList(list.map { IntegralHistory(it.id, it.account, getString(WithdrawStatusUtils.getStatusResId(it.status)), 2, it.integral, 0, it.created_time) }))
        }
    }
}
