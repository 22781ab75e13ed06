package com.rl2060.manhuarmtl.tracker.ui.updates

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import com.rl2060.manhuarmtl.tracker.domain.UpdatesListQuickFilter
import kotlinx.coroutines.flow.SharedFlow

/** The list of manga with new chapters. */
class UpdatesViewModel(
    private val repository: TrackingRepository,
    private val settings: AppSettings,
    private val mapper: MangaListMapper,
    private val quickFilter: UpdatesListQuickFilter,
    private val mangaDataRepository: MangaDataRepository,
    private val appLocalChanges: SharedFlow<Any?>,
) : BaseViewModel()
