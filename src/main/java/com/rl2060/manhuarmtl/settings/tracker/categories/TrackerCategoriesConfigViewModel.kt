package com.rl2060.manhuarmtl.settings.tracker.categories

import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** Picks the favourite categories the tracker checks. */
class TrackerCategoriesConfigViewModel(
    private val repository: FavouritesRepository,
) : BaseViewModel()
