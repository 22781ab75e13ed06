package com.rl2060.manhuarmtl.local.data

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import java.io.File

/**
 * The folders that hold downloaded manga.
 */
class LocalStorageManager(private val context: Context, private val settings: AppSettings) {

    /**
     * The external folder is null when storage is unavailable; only existing folders are returned.
     */
    fun getReadableDirs(): List<File> =
        listOfNotNull(context.getExternalFilesDir(DIR_NAME), File(context.filesDir, DIR_NAME)).filter { it.isDirectory }

    private companion object {
        const val DIR_NAME = "manga"
    }
}
