package com.rl2060.manhuarmtl.local.data

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * The folders that hold downloaded manga.
 */
class LocalStorageManager(private val context: Context, private val settings: AppSettings)
