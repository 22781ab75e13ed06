package com.rl2060.manhuarmtl.settings

import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** The root settings screen. */
class RootSettingsViewModel(
    private val repository: MangaSourcesRepository,
) : BaseViewModel()
