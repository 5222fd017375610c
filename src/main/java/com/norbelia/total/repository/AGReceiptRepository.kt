/*
 * Lists, adds and deletes entries through AGReceiptApi; addReceipt forwards its five fields, the
 * int check included, in the order received.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGReceiptApi

class AGReceiptRepository(private val api: AGReceiptApi) {
    suspend fun getReceiptList() = api.getReceiptList()

    suspend fun addReceipt(name: String, phone: String, provinceCityDistrict: String, address: String, check: Int) =
        api.addReceipt(name, phone, provinceCityDistrict, address, check)

    suspend fun deleteReceipt(id: Long) = api.deleteReceipt(id)
}
