/*
 * Shows a single order, read from extra "data", as the only row of an OrderAdapter. Only the
 * fourth action is wired, and it opens ExpressActivity with that order.
 */
package com.norbelia.total.activity.order

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.bean.GoodsOrder

/**
 * One order (extra "data"); its card opens the parcel trace.
 */
class OrderDetailActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectOrderDetailActivity(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a GoodsOrder; AGOrderListActivity
        // supplies it under that key.
        val order = intent.getSerializableExtra("data") as GoodsOrder
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.orderDetailTitle)
        val adapter = OrderAdapter(this)
        // A one-item list, set before the adapter is attached, so the page shows this order alone.
        adapter.setData(arrayListOf(order))
        adapter.setFourthActionListener { _, o -> startActivity(Intent(this, ExpressActivity::class.java).putExtra("data", o)) }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }
}
