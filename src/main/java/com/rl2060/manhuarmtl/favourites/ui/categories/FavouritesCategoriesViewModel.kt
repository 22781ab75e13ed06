package com.rl2060.manhuarmtl.favourites.ui.categories

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The list of favourite categories. */
class FavouritesCategoriesViewModel(
    private val repository: FavouritesRepository,
    private val settings: AppSettings,
) : BaseViewModel()
