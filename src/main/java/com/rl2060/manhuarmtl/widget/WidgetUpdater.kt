package com.rl2060.manhuarmtl.widget

import android.content.Context

/**
 * Refreshes the app's home-screen widgets.
 */
class WidgetUpdater(private val context: Context)
