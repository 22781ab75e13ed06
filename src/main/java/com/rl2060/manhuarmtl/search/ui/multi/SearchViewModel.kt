package com.rl2060.manhuarmtl.search.ui.multi

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.ServiceCImplSwitchingProvider1
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.list.domain.MangaListMapper

/** Searches every enabled source at once. */
class SearchViewModel internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mapper: MangaListMapper,
    private val repositoryProvider: ServiceCImplSwitchingProvider1,
    private val sourcesRepository: MangaSourcesRepository,
    private val historyRepository: HistoryRepository,
    private val favouritesRepository: FavouritesRepository,
) : BaseViewModel()
