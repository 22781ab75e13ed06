package com.rl2060.manhuarmtl.settings.storage

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/** Picks the directory new downloads go to. */
class MangaDirectorySelectViewModel(
    private val localStorageManager: LocalStorageManager,
    private val settings: AppSettings,
) : BaseViewModel()
