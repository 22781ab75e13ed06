package com.rl2060.manhuarmtl.settings.sources

import android.content.Context
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** The manga sources settings. */
class SourcesSettingsViewModel(
    private val repository: MangaSourcesRepository,
    private val context: Context,
) : BaseViewModel()
