package com.rl2060.manhuarmtl.core.os

import android.net.ConnectivityManager

/**
 * The device's network state, read from ConnectivityManager.
 */
class NetworkState(private val connectivityManager: ConnectivityManager)
