package com.rl2060.manhuarmtl.widget.shelf

import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** Configures the shelf widget. */
class ShelfConfigViewModel(
    private val favouritesRepository: FavouritesRepository,
) : BaseViewModel()
