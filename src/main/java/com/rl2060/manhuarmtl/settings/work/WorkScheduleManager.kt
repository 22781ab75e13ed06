package com.rl2060.manhuarmtl.settings.work

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsWorker
import com.rl2060.manhuarmtl.tracker.work.TrackWorker

/**
 * Keeps the periodic work scheduled as the settings ask.
 */
class WorkScheduleManager(
    private val settings: AppSettings,
    private val suggestionScheduler: SuggestionsWorker.Scheduler,
    private val trackerScheduler: TrackWorker.Scheduler,
)
