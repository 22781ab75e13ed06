package com.rl2060.manhuarmtl.local.ui

import androidx.lifecycle.SavedStateHandle
import app.ads.banner.DeleteLocalMangaUseCase
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.filter.ui.FilterCoordinator
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import kotlinx.coroutines.flow.SharedFlow
import repository.ExploreRepository

/** The list of downloaded manga. */
class LocalListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val filterCoordinator: FilterCoordinator,
    private val settings: AppSettings,
    private val mapper: MangaListMapper,
    private val deleteLocalMangaUseCase: DeleteLocalMangaUseCase,
    private val exploreRepository: ExploreRepository,
    private val localChangesFlow: SharedFlow<Any?>,
    private val storageManager: LocalStorageManager,
    private val sourcesRepository: MangaSourcesRepository,
    private val mangaDataRepository: MangaDataRepository,
) : BaseViewModel()
