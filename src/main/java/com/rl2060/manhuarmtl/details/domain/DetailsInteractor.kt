package com.rl2060.manhuarmtl.details.domain

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository

/** The details screen's access to history, favourites, local copies, tracking and scrobbling. */
class DetailsInteractor(
    private val historyRepository: HistoryRepository,
    private val favouritesRepository: FavouritesRepository,
    private val localMangaRepository: LocalMangaRepository,
    private val trackingRepository: TrackingRepository,
    private val settings: AppSettings,
    private val scrobblers: Set<*>,
)
