/*
 * Shows one gift, read from extra "data", as a header row followed by its kinds, both in one list
 * through a ConcatAdapter. Tapping a kind starts the exchange. The address list is fetched and one
 * receipt is picked. The goods view model then exchanges one item, opening the order list on
 * success or toasting the error. With no address at all, the address form opens instead and
 * nothing is exchanged.
 */
package com.norbelia.total.activity.goods

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FlowSingleTextAdapter
import app.adapter.GoodsAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.viewmodel.AGGoodsViewModel
import com.norbelia.total.viewmodel.AGReceiptViewModel
import toast.ToastUtils

/**
 * One gift (extra "data"): its kinds to choose from; choosing one exchanges it for points.
 */
class GoodsDetailActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectGoodsDetailActivity(this)


    private val viewModel: AGGoodsViewModel by viewModels()

    private val receiptViewModel: AGReceiptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a Goods, so every caller must put the
        // gift under "data".
        val goods = intent.getSerializableExtra("data") as Goods
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.giftExchangeTitle)
        val header = GoodsAdapter(this)
        header.setData(arrayListOf(goods))
        val kinds = FlowSingleTextAdapter(this)
        kinds.setOnItemClickListener { _, subGoods: SubGoods -> exchange(subGoods) }
        binding.list.layoutManager = LinearLayoutManager(this)
        // Header rows come first, then the kinds, in the order the adapters are given.
        binding.list.adapter = androidx.recyclerview.widget.ConcatAdapter(header, kinds)
        kinds.setData(goods.sub_goods.toMutableList())
    }

    /**
     * One of the kind goes to the default address (or the first one); without any address the user adds
     * one first. On success the orders page opens.
     */
    private fun exchange(subGoods: SubGoods) {
        receiptViewModel.getReceiptList { list ->
            val receipt = list.firstOrNull { it.check == 1 } ?: list.firstOrNull()
            if (receipt == null) {
                startActivity(Intent(this, AddConsigneeActivity::class.java))
            } else {
                viewModel.exchange(subGoods.id, 1, receipt.id, {
                    startActivity(Intent(this, AGOrderListActivity::class.java))
                }, { ToastUtils.showToast(it) })
            }
        }
    }
}
