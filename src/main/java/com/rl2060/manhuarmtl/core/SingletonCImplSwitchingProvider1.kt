/*
 * Lets WorkManager, through Hilt's worker factory, build the app's workers from the context and
 * parameters it supplies.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.ui.LocalStorageCleanupWorker
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsWorker
import com.rl2060.manhuarmtl.tracker.work.TrackWorker

/**
 * The workers' factories, one class for all: classId picks the worker (0 download, 1 storage
 * cleanup, 2 suggestions, any other track).
 */
internal class SingletonCImplSwitchingProvider1(
  val provider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
  val classId: Int,
) : WorkerAssistedFactory<ListenableWorker> {

  /**
   * Each call creates a new worker, and a classId outside 0 to 2 silently yields a TrackWorker.
   */
  override fun create(context: Context, params: WorkerParameters): ListenableWorker = when (classId) {
    0 -> DownloadWorker(context, params)
    // Only this worker takes an extra dependency, read from the singleton component each time a
    // worker is created.
    1 -> LocalStorageCleanupWorker(context, params,
        provider.singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager)
    2 -> SuggestionsWorker(context, params)
    else -> TrackWorker(context, params)
  }
}
