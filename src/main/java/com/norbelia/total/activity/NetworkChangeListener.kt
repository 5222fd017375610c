/*
 * Calls JustOneNet.initNetWorkParams when a network becomes available, but only if
 * AdminParamsStore.getAdminParams returns null; losing a network does nothing extra.
 */
package com.norbelia.total.activity

import android.net.ConnectivityManager
import android.net.Network
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.utils.AdminParamsStore

class NetworkChangeListener : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        AdminParamsStore.getAdminParams()
            ?: JustOneNet.initNetWorkParams()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
