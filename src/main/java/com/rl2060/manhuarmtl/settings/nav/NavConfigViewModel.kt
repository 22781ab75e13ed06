package com.rl2060.manhuarmtl.settings.nav

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.core.ui.util.ActivityRecreationHandle

/** Configures the main screen's bottom navigation. */
class NavConfigViewModel(
    private val settings: AppSettings,
    private val activityRecreationHandle: ActivityRecreationHandle,
) : BaseViewModel()
