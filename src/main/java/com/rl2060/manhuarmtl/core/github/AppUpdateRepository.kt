package com.rl2060.manhuarmtl.core.github

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Looks for a newer release of the app.
 */
class AppUpdateRepository(private val context: Context, private val httpClient: OkHttpClient)
