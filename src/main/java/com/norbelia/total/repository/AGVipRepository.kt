/*
 * Forwards VIP calls to AGVipApi: an integral exchange, a one-day trial and its check, order
 * creation and order lookup. createVipOrder passes its seven arguments positionally, so its
 * parameter order must match the API's; price stays a Double.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGVipApi

class AGVipRepository(private val api: AGVipApi) {
    suspend fun integralExchangeVip(appName: String, subject: String, level: Int) =
        api.integralExchangeVip(appName, subject, level)

    suspend fun getOneDayVipByTryOut() = api.getOneDayVipByTryOut()

    suspend fun isGetOneDayVip() = api.isGetOneDayVip()

    suspend fun createVipOrder(
        uniqueSn: String, privAuthId: String, payMonthlyRenewalAutomatically: String,
        price: Double, appId: String, buyId: String, payType: String
    ) = api.createVipOrder(uniqueSn, privAuthId, payMonthlyRenewalAutomatically, price, appId, buyId, payType)

    suspend fun queryOrder(outTradeNo: String) = api.queryOrder(outTradeNo)
}
