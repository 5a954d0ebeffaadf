/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet, through one lazily
 * created shared instance. From API 23 it reads the network's capabilities; older versions check
 * the activeNetworkInfo type instead.
 */
package com.telmevan.network_connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class Connection {
    companion object {
        /**
         * Holder.INSTANCE is created on the first read, and lazy's default synchronized mode makes
         * that happen only once across threads.
         */
        val instance: Connection by lazy { Holder.INSTANCE }

        // Callers reach the one instance both as instance and as getInstance().
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    fun CheckConnection(context: Context): Boolean {
        var connected = false
        val connectionManager = (context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        )) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the answer is false at once.
            val nw = connectionManager.activeNetwork ?: return false
            val actNw = connectionManager.getNetworkCapabilities(nw) ?: return false
            // Only the transport type decides the result; whether that network actually reaches
            // the internet is not tested.
            connected = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // A null activeNetworkInfo falls through the elvis operator to false.
            return connectionManager.activeNetworkInfo?.let {
                // connected to the internet
                when (it.type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            } ?: false
        }
        return connected
    }

    /**
     * Gives the same answer as CheckConnection.
     */
    fun isConnected(context: Context): Boolean {
        return CheckConnection(context)
    }

    object Holder { val INSTANCE = Connection() }
}
