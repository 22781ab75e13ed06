package com.rl2060.manhuarmtl.settings.protect

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Sets up the app lock password. */
class ProtectSetupViewModel(
    private val settings: AppSettings,
) : BaseViewModel()
