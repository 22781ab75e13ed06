package com.rl2060.manhuarmtl.stats.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import dagger.hilt.android.ViewModelLifecycle

/** Records reading sessions for the statistics. */
class StatsCollector(
    private val db: MangaDatabase,
    private val settings: AppSettings,
    private val coroutineScope: ViewModelLifecycle,
)
