package com.rl2060.manhuarmtl.settings.tracker

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository

/** The new-chapter tracker settings. */
class TrackerSettingsViewModel(
    private val trackingRepository: TrackingRepository,
    private val db: MangaDatabase,
) : BaseViewModel()
