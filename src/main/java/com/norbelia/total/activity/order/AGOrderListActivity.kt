/*
 * Lists the user's gift orders and routes the adapter's four actions. The first and fourth actions
 * open OrderDetailActivity with the order as extra "data". The second opens ExpressActivity with
 * the order, and the third opens the gift shop.
 */
package com.norbelia.total.activity.order

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.viewmodel.AGGoodsViewModel

/**
 * The user's gift orders: a card opens the order, "more" its parcel trace, "buy" the gifts.
 */
class AGOrderListActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectAGOrderListActivity(this)


    private val viewModel: AGGoodsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.orderListTitle)
        val adapter = OrderAdapter(this)
        adapter.setFirstActionListener { _, order -> startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("data", order)) }
        adapter.setSecondActionListener { _, order -> startActivity(Intent(this, ExpressActivity::class.java).putExtra("data", order)) }
        // The tapped order is ignored here; the shop starts with no extras.
        adapter.setThirdActionListener { _, _ -> startActivity(Intent(this, GiftExchangeActivity::class.java)) }
        adapter.setFourthActionListener { _, order -> startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("data", order)) }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Orders load once per onCreate, so a new exchange appears only in a freshly created page,
        // such as the one GoodsDetailActivity opens after a success.
        viewModel.getOrders { list -> adapter.setData(ArrayList(list)) }
    }
}
