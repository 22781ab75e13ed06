package com.rl2060.manhuarmtl.settings.search

import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Searches the settings. */
class SettingsSearchViewModel(
    private val helper: SettingsSearchHelper,
) : BaseViewModel()
