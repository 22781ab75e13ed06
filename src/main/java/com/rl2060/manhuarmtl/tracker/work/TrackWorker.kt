package com.rl2060.manhuarmtl.tracker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Checks the tracked manga for new chapters.
 */
class TrackWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    // This needs the sources' parsers, which are not there: the run fails.
    override suspend fun doWork(): Result = Result.failure()

    /** Schedules the periodic check for new chapters. */
    class Scheduler(private val context: Context)
}
