package com.rl2060.manhuarmtl.tracker.ui.feed

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import com.rl2060.manhuarmtl.tracker.domain.UpdatesListQuickFilter
import com.rl2060.manhuarmtl.tracker.work.TrackWorker

/** The feed of new chapters the tracker found. */
class FeedViewModel(
    private val settings: AppSettings,
    private val repository: TrackingRepository,
    private val workScheduler: TrackWorker.Scheduler,
    private val mapper: MangaListMapper,
    private val quickFilter: UpdatesListQuickFilter,
) : BaseViewModel()
