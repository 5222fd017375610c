/*
 * Forwards goods listing, exchange and order queries to AGGoodsApi; exchange passes sub-goods id,
 * count and receipt id through unchanged.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGGoodsApi

class AGGoodsRepository(private val api: AGGoodsApi) {
    suspend fun getGoodsList() = api.getGoodsList()

    suspend fun exchange(subGoodsId: Long, count: Int, receiptId: Long) = api.exchange(subGoodsId, count, receiptId)

    suspend fun getOrders() = api.getOrders()
}
