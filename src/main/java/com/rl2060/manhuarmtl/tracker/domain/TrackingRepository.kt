package com.rl2060.manhuarmtl.tracker.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * Tracks new chapters of the favourite manga.
 */
class TrackingRepository(private val db: MangaDatabase, private val settings: AppSettings)
