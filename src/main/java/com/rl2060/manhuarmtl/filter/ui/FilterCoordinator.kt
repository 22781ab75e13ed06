package com.rl2060.manhuarmtl.filter.ui

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import dagger.hilt.android.ViewModelLifecycle

/** Holds the filter of a manga list and the options it offers. */
class FilterCoordinator(
    private val savedStateHandle: SavedStateHandle,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val mangaSearchRepository: MangaSearchRepository,
    private val savedFiltersRepository: SavedFiltersRepository,
    private val coroutineScope: ViewModelLifecycle,
)
