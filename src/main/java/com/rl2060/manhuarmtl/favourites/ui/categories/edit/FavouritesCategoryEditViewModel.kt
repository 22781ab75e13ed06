package com.rl2060.manhuarmtl.favourites.ui.categories.edit

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** Creates or edits a favourite category. */
class FavouritesCategoryEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FavouritesRepository,
    private val settings: AppSettings,
) : BaseViewModel()
