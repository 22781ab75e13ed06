package com.rl2060.manhuarmtl.suggestions.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Finds manga to suggest from what the user reads.
 */
class SuggestionsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    // This needs the sources' parsers, which are not there: the run fails.
    override suspend fun doWork(): Result = Result.failure()

    /** Schedules the periodic search for suggestions. */
    class Scheduler(private val context: Context)
}
