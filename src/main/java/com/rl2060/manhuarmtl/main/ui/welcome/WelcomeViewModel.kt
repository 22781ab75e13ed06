package com.rl2060.manhuarmtl.main.ui.welcome

import android.content.Context
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** The welcome sheet shown at the first start. */
class WelcomeViewModel(
    private val sourcesRepository: MangaSourcesRepository,
    private val context: Context,
) : BaseViewModel()
