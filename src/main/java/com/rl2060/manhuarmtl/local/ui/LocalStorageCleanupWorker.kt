package com.rl2060.manhuarmtl.local.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.data.TempFileFilter

/**
 * Deletes the temporary files that interrupted downloads left in local storage.
 */
class LocalStorageCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val storageManager: LocalStorageManager,
) : CoroutineWorker(context, params) {

    /**
     * Always reports success, whatever each delete() returns.
     */
    override suspend fun doWork(): Result {
        val filter = TempFileFilter()
        // walkTopDown also visits subfolders; only files pass the filter, so every directory is
        // kept.
        storageManager.getReadableDirs().forEach { dir ->
            dir.walkTopDown().filter { it.isFile && filter.accept(it) }.forEach { it.delete() }
        }
        return Result.success()
    }
}
