package com.rl2060.manhuarmtl.remotelist.ui

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.filter.ui.FilterCoordinator
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import kotlinx.coroutines.flow.SharedFlow
import repository.ExploreRepository

/** The manga list of one source. */
class RemoteListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val filterCoordinator: FilterCoordinator,
    private val settings: AppSettings,
    private val mapper: MangaListMapper,
    private val exploreRepository: ExploreRepository,
    private val sourcesRepository: MangaSourcesRepository,
    private val mangaDataRepository: MangaDataRepository,
    private val localChangesFlow: SharedFlow<Any?>,
) : BaseViewModel()
