package com.rl2060.manhuarmtl.favourites.ui.list

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.QuickFilterFactory
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.domain.MarkAsReadUseCase
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import kotlinx.coroutines.flow.SharedFlow

/** The manga of one favourite category. */
class FavouritesListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FavouritesRepository,
    private val mapper: MangaListMapper,
    private val markAsReadUseCase: MarkAsReadUseCase,
    private val quickFilterProvider: QuickFilterFactory,
    private val settings: AppSettings,
    private val mangaDataRepository: MangaDataRepository,
    private val localChangesFlow: SharedFlow<Any?>,
) : BaseViewModel()
