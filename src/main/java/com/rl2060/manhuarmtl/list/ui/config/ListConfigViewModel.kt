package com.rl2060.manhuarmtl.list.ui.config

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The display options sheet of a manga list. */
class ListConfigViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settings: AppSettings,
    private val repository: FavouritesRepository,
) : BaseViewModel()
