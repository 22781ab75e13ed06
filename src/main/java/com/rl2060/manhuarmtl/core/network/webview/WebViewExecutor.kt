package com.rl2060.manhuarmtl.core.network.webview

import android.content.Context

/**
 * Runs work that needs a WebView, such as evaluating a page's scripts.
 */
class WebViewExecutor(private val context: Context)
