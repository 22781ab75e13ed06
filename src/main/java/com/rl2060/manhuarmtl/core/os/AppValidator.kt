package com.rl2060.manhuarmtl.core.os

import android.content.Context

/**
 * Tells whether this build of the app is the one its maker signed.
 */
class AppValidator(private val context: Context)
