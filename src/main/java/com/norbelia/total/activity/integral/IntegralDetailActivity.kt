/*
 * Lists the points history rows from the integral view model in a vertical list under the shared
 * empty-state layout.
 */
package com.norbelia.total.activity.integral

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.IntegralHistoryAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGIntegralViewModel

/**
 * The points history list.
 */
class IntegralDetailActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectIntegralDetailActivity(this)


    private val viewModel: AGIntegralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.integralDetailTitle)
        val adapter = IntegralHistoryAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // The history is requested once per onCreate, after the adapter is attached, and copied
        // into a new ArrayList. Unlike the gift and address pages, returning to this page does not
        // reload it.
        viewModel.getHistory { list -> adapter.setData(ArrayList(list)) }
    }
}
