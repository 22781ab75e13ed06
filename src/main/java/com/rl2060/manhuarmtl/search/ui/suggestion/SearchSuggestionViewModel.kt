package com.rl2060.manhuarmtl.search.ui.suggestion

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository

/** The suggestions shown while a search is typed. */
class SearchSuggestionViewModel(
    private val repository: MangaSearchRepository,
    private val settings: AppSettings,
    private val sourcesRepository: MangaSourcesRepository,
) : BaseViewModel()
