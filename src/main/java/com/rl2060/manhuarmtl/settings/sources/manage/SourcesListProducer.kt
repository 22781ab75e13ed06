package com.rl2060.manhuarmtl.settings.sources.manage

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import dagger.hilt.android.ViewModelLifecycle

/** Produces the list of manga sources to manage. */
class SourcesListProducer(
    private val coroutineScope: ViewModelLifecycle,
    private val context: Context,
    private val repository: MangaSourcesRepository,
    private val settings: AppSettings,
)
