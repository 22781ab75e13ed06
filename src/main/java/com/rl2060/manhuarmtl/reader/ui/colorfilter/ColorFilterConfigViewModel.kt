package com.rl2060.manhuarmtl.reader.ui.colorfilter

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Edits a manga's reader colour filter. */
class ColorFilterConfigViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settings: AppSettings,
    private val mangaDataRepository: MangaDataRepository,
) : BaseViewModel()
