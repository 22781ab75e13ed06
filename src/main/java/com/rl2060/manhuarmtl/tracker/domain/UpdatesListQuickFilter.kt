package com.rl2060.manhuarmtl.tracker.domain

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The quick filter of the updates list. */
class UpdatesListQuickFilter(
    private val favouritesRepository: FavouritesRepository,
    private val settings: AppSettings,
)
