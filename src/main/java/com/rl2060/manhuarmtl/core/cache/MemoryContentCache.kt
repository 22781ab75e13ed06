package com.rl2060.manhuarmtl.core.cache

import android.content.Context

/**
 * Keeps recently loaded manga details in memory.
 */
class MemoryContentCache(private val context: Context)
