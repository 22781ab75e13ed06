package com.rl2060.manhuarmtl.settings.sources.catalog

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** The catalog of manga sources that can be added. */
class SourcesCatalogViewModel(
    private val repository: MangaSourcesRepository,
    private val db: MangaDatabase,
    private val settings: AppSettings,
) : BaseViewModel()
