package com.rl2060.manhuarmtl.list.domain

import android.content.Context
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndex
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository

/** Turns manga into list items with their progress, favourite and tracking state. */
class MangaListMapper(
    private val context: Context,
    private val settings: AppSettings,
    private val trackingRepository: TrackingRepository,
    private val historyRepository: HistoryRepository,
    private val favouritesRepository: FavouritesRepository,
    private val localMangaIndex: LocalMangaIndex,
    private val mangaDataRepository: MangaDataRepository,
)
