package com.rl2060.manhuarmtl.core.network.webview.adblock

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/** The ad blocker of the in-app browser. */
class AdBlock(
    private val context: Context,
    private val settings: AppSettings,
)
