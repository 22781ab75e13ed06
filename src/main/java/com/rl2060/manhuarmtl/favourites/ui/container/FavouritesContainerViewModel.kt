package com.rl2060.manhuarmtl.favourites.ui.container

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The favourites screen's tabs, one per category. */
class FavouritesContainerViewModel(
    private val settings: AppSettings,
    private val repository: FavouritesRepository,
) : BaseViewModel()
