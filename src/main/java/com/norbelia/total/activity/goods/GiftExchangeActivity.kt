/*
 * Shows the points-shop gifts in a two-column grid and opens GoodsDetailActivity for a tapped
 * gift, passing that gift as extra "data". The adapter is built once in onCreate, but the list is
 * fetched in onResume, so it reloads each time the page comes back to the front.
 */
package com.norbelia.total.activity.goods

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.GoodsAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGGoodsViewModel

/**
 * The gifts that points buy; a gift opens its detail page.
 */
class GiftExchangeActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectGiftExchangeActivity(this)


    private val viewModel: AGGoodsViewModel by viewModels()

    private lateinit var adapter: GoodsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.giftExchangeTitle)
        adapter = GoodsAdapter(this)
        adapter.setOnItemClickListener { _, goods ->
            startActivity(Intent(this, GoodsDetailActivity::class.java).putExtra("data", goods))
        }
        binding.list.layoutManager = GridLayoutManager(this, 2)
        binding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate, so the adapter already exists here; the fetched list is
        // copied into a new ArrayList before being handed to it.
        viewModel.getGoodsList { list -> adapter.setData(ArrayList(list)) }
    }
}
