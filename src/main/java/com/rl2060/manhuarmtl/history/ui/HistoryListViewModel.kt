package com.rl2060.manhuarmtl.history.ui

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.history.domain.HistoryListQuickFilter
import com.rl2060.manhuarmtl.history.domain.MarkAsReadUseCase
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import kotlinx.coroutines.flow.SharedFlow

/** The reading history list. */
class HistoryListViewModel(
    private val historyRepository: HistoryRepository,
    private val settings: AppSettings,
    private val mapper: MangaListMapper,
    private val markAsReadUseCase: MarkAsReadUseCase,
    private val quickFilter: HistoryListQuickFilter,
    private val mangaDataRepository: MangaDataRepository,
    private val localChangesFlow: SharedFlow<Any?>,
) : BaseViewModel()
