package com.rl2060.manhuarmtl.settings.about.changelog

import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The changelog screen: the app's release notes. */
class ChangelogViewModel(
    private val repository: AppUpdateRepository,
) : BaseViewModel()
