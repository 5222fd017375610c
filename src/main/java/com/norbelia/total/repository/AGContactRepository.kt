/*
 * Suspend pass-through: getContact returns whatever AGContactApi.getContact returns.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGContactApi

class AGContactRepository(private val api: AGContactApi) {
    suspend fun getContact() = api.getContact()
}
