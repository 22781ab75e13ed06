package com.rl2060.manhuarmtl.sync.domain

import android.content.Context

/**
 * Requests a sync of history and favourites with the sync server.
 */
class SyncController(private val context: Context)
