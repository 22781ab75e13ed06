package com.rl2060.manhuarmtl.search.domain

import android.content.Context
import android.provider.SearchRecentSuggestions
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** Searches manga and keeps the recent queries. */
class MangaSearchRepository(
    private val db: MangaDatabase,
    private val sourcesRepository: MangaSourcesRepository,
    private val context: Context,
    private val storageProvider: SearchRecentSuggestions,
    private val settings: AppSettings,
)
