package com.rl2060.manhuarmtl.details.ui.pager.pages

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.reader.domain.ChaptersLoader

/** The pages tab of a manga's details. */
class PagesViewModel(
    private val chaptersLoader: ChaptersLoader,
    private val settings: AppSettings,
) : BaseViewModel()
