package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGWithdrawApi

class AGWithdrawRepository(private val api: AGWithdrawApi) {
    suspend fun withDrawCheck() = api.withDrawCheck()

    suspend fun bindAccount(account: String, name: String, methodId: Int) = api.bindAccount(account, name, methodId)

    suspend fun withdraw(amount: Float) = api.withdraw(amount)

    suspend fun withdrawHistory() = api.withdrawHistory()
}
