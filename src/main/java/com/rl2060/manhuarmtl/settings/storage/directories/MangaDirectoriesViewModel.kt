package com.rl2060.manhuarmtl.settings.storage.directories

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/** The directories that hold downloaded manga. */
class MangaDirectoriesViewModel(
    private val localStorageManager: LocalStorageManager,
    private val settings: AppSettings,
) : BaseViewModel()
