package com.rl2060.manhuarmtl.backups.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.reader.data.TapGridSettings

/** Reads and writes the user's data for backups. */
class BackupRepository(
    private val database: MangaDatabase,
    private val settings: AppSettings,
    private val gridSettings: TapGridSettings,
    private val sourcesRepository: MangaSourcesRepository,
    private val savedFiltersRepository: SavedFiltersRepository,
)
