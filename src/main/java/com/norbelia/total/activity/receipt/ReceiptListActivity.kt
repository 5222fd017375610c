/*
 * Lists the user's delivery addresses. Tapping the title opens AddConsigneeActivity to add one,
 * and an item's edit action opens it with that receipt as extra "data". Delete removes the item
 * and reloads the list. load also runs on every onResume, so changes made on the form show on
 * return.
 */
package com.norbelia.total.activity.receipt

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReceiptAdapter
import app.binding.EmptyStateListBinding
import com.norbelia.pdf.R
import com.norbelia.total.viewmodel.AGReceiptViewModel

/**
 * The user's delivery addresses: edit, delete, add.
 */
class ReceiptListActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectReceiptListActivity(this)


    private val viewModel: AGReceiptViewModel by viewModels()

    /**
     * lateinit because the adapter is built in onCreate; load must not run before that, which
     * onResume's place after onCreate ensures.
     */
    private lateinit var adapter: ReceiptAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmptyStateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.receiptListTitle)
        binding.titleText.setOnClickListener { startActivity(Intent(this, AddConsigneeActivity::class.java)) }
        adapter = ReceiptAdapter(this)
        adapter.setEditListener { _, receipt -> startActivity(Intent(this, AddConsigneeActivity::class.java).putExtra("data", receipt)) }
        // After a delete, the list is fetched again inside the delete call's callback rather than
        // changed in place.
        adapter.setDeleteListener { _, receipt -> viewModel.deleteReceipt(receipt.id) { load() } }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModel.getReceiptList { list -> adapter.setData(ArrayList(list)) }
    }
}
