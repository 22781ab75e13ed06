package com.rl2060.manhuarmtl.download.ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Downloads the chapters of a manga into local storage.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    // This needs the sources' parsers, which are not there: the run fails.
    override suspend fun doWork(): Result = Result.failure()

    /** Enqueues the downloads. */
    class Scheduler(private val context: Context)
}
