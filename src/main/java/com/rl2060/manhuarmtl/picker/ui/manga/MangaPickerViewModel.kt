package com.rl2060.manhuarmtl.picker.ui.manga

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import kotlinx.coroutines.flow.SharedFlow

/** Picks a manga from the history and the favourites. */
class MangaPickerViewModel(
    private val settings: AppSettings,
    private val mangaDataRepository: MangaDataRepository,
    private val historyRepository: HistoryRepository,
    private val favouritesRepository: FavouritesRepository,
    private val mapper: MangaListMapper,
    private val localChangesFlow: SharedFlow<Any?>,
) : BaseViewModel()
