/*
 * Answers whether the device is online by asking the system ConnectivityManager through the
 * application context.
 */
package network

import app.resources.AppGlobals
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /**
     * Whether the device has a network that reaches the internet.
     */
    fun isNetworkAvailable(): Boolean {
        val context = AppGlobals.getAppContext()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
