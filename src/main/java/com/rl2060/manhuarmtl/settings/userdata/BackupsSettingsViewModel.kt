package com.rl2060.manhuarmtl.settings.userdata

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The backup settings screen. */
class BackupsSettingsViewModel(
    private val settings: AppSettings,
) : BaseViewModel()
