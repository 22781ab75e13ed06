package com.rl2060.manhuarmtl.core.os

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online now, read from ConnectivityManager.
 */
class NetworkState(private val connectivityManager: ConnectivityManager) {

    val isOnline: Boolean
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
