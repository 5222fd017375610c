/*
 * Pass-through to AGIntegralApi: the rank, a history page whose number goes on as given, and
 * spending integral under a subject.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGIntegralApi

class AGIntegralRepository(private val api: AGIntegralApi) {
    suspend fun integralRank() = api.integralRank()

    suspend fun integralHistory(page: Int) = api.integralHistory(page)

    suspend fun costIntegral(integral: Int, subject: String) = api.costIntegral(integral, subject)
}
