package com.rl2060.manhuarmtl.settings.override

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Overrides a manga's title, cover and content rating. */
class OverrideConfigViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val mangaDataRepository: MangaDataRepository,
) : BaseViewModel()
