package com.rl2060.manhuarmtl.settings.sources.manage

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** Enables, disables and orders the manga sources. */
class SourcesManageViewModel(
    private val db: MangaDatabase,
    private val settings: AppSettings,
    private val repository: MangaSourcesRepository,
    private val listProducer: SourcesListProducer,
) : BaseViewModel()
