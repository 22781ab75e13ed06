package com.rl2060.manhuarmtl.picker.ui.page

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.details.domain.DetailsLoadUseCase
import com.rl2060.manhuarmtl.reader.domain.ChaptersLoader

/** Picks a page of a manga's chapter. */
class PagePickerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val chaptersLoader: ChaptersLoader,
    private val detailsLoadUseCase: DetailsLoadUseCase,
    private val settings: AppSettings,
) : BaseViewModel()
