package com.rl2060.manhuarmtl.reader.ui

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import javax.inject.Provider

/** Saves a page of the reader to a file the user picks. */
class PageSaveHelper(
    private val activityResultCaller: ActivityResultCaller,
    private val context: Context,
    private val settings: AppSettings,
    private val pageLoaderProvider: Provider<*>,
)
