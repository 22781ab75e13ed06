package com.rl2060.manhuarmtl.settings.about

import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The About settings screen: the app version and its update check. */
class AboutSettingsViewModel(
    private val appUpdateRepository: AppUpdateRepository,
) : BaseViewModel()
