package com.rl2060.manhuarmtl.stats.ui

import app.ads.banner.StatsRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository

/** The reading statistics. */
class StatsViewModel(
    private val statsRepository: StatsRepository,
    private val favouritesRepository: FavouritesRepository,
) : BaseViewModel()
