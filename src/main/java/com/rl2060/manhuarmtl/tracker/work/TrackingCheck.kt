package com.rl2060.manhuarmtl.tracker.work

import com.rl2060.manhuarmtl.tracker.domain.model.MangaTracking
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Checks one tracked manga within the worker's limit; no source parser is called, so a check finds nothing. */
suspend fun Semaphore.checkUpdateTracking(tracking: MangaTracking, results: ProducerScope<*>, worker: TrackWorker) = withPermit { }
