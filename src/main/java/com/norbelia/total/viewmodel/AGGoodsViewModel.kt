/*
 * Holds gifts and orders in Compose state. Each list load stores its result and passes it to an
 * optional callback, and a successful exchange reloads the orders.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.repository.AGGoodsRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The points shop: gifts, exchanging one for points, and the user's orders.
 */
@HiltViewModel
class AGGoodsViewModel @Inject constructor(val mRepository: AGGoodsRepository) : BaseNetViewModel() {

    /**
     * Empty until the first successful load; a failed load keeps the previous list.
     */
    val goodsList: MutableState<List<Goods>> = mutableStateOf(emptyList())
    val orders: MutableState<List<GoodsOrder>> = mutableStateOf(emptyList())
    /**
     * Shared by both list loads, so it holds the latest failure of either.
     */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * onLoaded gets the same list just stored in goodsList; by default it does nothing.
     */
    fun getGoodsList(onLoaded: (List<Goods>) -> Unit = {}) {
        launchNetRequest(
            psRequest = { mRepository.getGoodsList() },
            psResponse = {
                goodsList.value = it.data
                onLoaded(it.data)
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    fun getOrders(onLoaded: (List<GoodsOrder>) -> Unit = {}) {
        launchNetRequest(
            psRequest = { mRepository.getOrders() },
            psResponse = {
                orders.value = it.data
                onLoaded(it.data)
            },
            psError = { _, msg -> errorMessage.value = msg }
        )
    }

    /**
     * The backend refuses when the points do not cover count of the gift.
     */
    fun exchange(
        subGoodsId: Long,
        count: Int,
        receiptId: Long,
        onSuccess: (GoodsOrder) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // getOrders is started with its no-op callback before onSuccess gets the new order.
        // Failures go only to onFailure, not to errorMessage.
        launchNetRequest(
            psRequest = { mRepository.exchange(subGoodsId, count, receiptId) },
            psResponse = {
                getOrders()
                onSuccess(it.data)
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }
}
