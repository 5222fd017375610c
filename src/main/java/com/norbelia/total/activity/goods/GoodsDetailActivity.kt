package com.norbelia.total.activity.goods

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FlowSingleTextAdapter
import app.adapter.GoodsAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.viewmodel.AGGoodsViewModel

/**
 * One gift (extra "data"): its kinds to choose from; choosing one exchanges it for points.
 */
class GoodsDetailActivity : BaseGoodsDetailActivity() {

    private val viewModel: AGGoodsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val goods = intent.getSerializableExtra("data") as Goods
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.giftExchangeTitle)
        val header = GoodsAdapter(this)
        header.setData(arrayListOf(goods))
        val kinds = FlowSingleTextAdapter(this)
        kinds.setOnItemClickListener { _, subGoods: SubGoods -> viewModel.exchangeGoods(this, goods, subGoods) }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = androidx.recyclerview.widget.ConcatAdapter(header, kinds)
        viewModel.getSubGoods(goods) { list -> kinds.setData(list.toMutableList()) }
    }
}
