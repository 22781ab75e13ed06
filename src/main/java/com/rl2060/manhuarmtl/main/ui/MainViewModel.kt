package com.rl2060.manhuarmtl.main.ui

import app.ads.callbacks.NetworkHistoryPolicy
import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository

/** The main screen. */
class MainViewModel(
    private val historyRepository: HistoryRepository,
    private val appUpdateRepository: AppUpdateRepository,
    private val trackingRepository: TrackingRepository,
    private val settings: AppSettings,
    private val readingTracker: NetworkHistoryPolicy,
    private val sourcesRepository: MangaSourcesRepository,
) : BaseViewModel()
