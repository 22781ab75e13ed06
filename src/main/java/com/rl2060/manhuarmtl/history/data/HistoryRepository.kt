package com.rl2060.manhuarmtl.history.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * The reading history.
 */
class HistoryRepository(private val db: MangaDatabase, private val settings: AppSettings)
