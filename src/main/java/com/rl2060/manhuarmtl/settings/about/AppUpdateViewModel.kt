package com.rl2060.manhuarmtl.settings.about

import android.content.Context
import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The app update screen: the available release and its download. */
class AppUpdateViewModel(
    private val repository: AppUpdateRepository,
    private val context: Context,
) : BaseViewModel()
