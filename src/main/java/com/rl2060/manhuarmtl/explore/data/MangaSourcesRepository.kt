package com.rl2060.manhuarmtl.explore.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * The manga sources and which of them are enabled.
 */
class MangaSourcesRepository(private val db: MangaDatabase, private val settings: AppSettings)
