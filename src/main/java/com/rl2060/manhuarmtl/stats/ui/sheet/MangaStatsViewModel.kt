package com.rl2060.manhuarmtl.stats.ui.sheet

import androidx.lifecycle.SavedStateHandle
import app.ads.banner.StatsRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The reading statistics of one manga. */
class MangaStatsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val statsRepository: StatsRepository,
) : BaseViewModel()
