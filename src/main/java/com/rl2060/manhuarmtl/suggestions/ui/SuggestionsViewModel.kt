package com.rl2060.manhuarmtl.suggestions.ui

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.history.domain.HistoryListQuickFilter
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.suggestions.domain.SuggestionRepository
import kotlinx.coroutines.flow.SharedFlow

/** The list of suggested manga. */
class SuggestionsViewModel(
    private val repository: SuggestionRepository,
    private val settings: AppSettings,
    private val mapper: MangaListMapper,
    private val quickFilter: HistoryListQuickFilter,
    private val workScheduler: SuggestionsWorker.Scheduler,
    private val mangaDataRepository: MangaDataRepository,
    private val appLocalChanges: SharedFlow<Any?>,
) : BaseViewModel()
