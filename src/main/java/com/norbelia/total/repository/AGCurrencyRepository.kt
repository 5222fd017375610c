/*
 * Suspend pass-through handing base unchanged to AGCurrencyApi.getRates.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGCurrencyApi

class AGCurrencyRepository(private val api: AGCurrencyApi) {
    suspend fun getRates(base: String) = api.getRates(base)
}
