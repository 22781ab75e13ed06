package com.rl2060.manhuarmtl.favourites.ui.categories.select

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The dialog that puts a manga into favourite categories. */
class FavoriteDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FavouritesRepository,
    private val settings: AppSettings,
) : BaseViewModel()
