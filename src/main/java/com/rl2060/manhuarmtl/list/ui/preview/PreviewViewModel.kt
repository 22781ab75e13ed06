package com.rl2060.manhuarmtl.list.ui.preview

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.core.ui.image.CoilImageGetter
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.list.domain.MangaListMapper

/** The preview of a manga picked from a list. */
class PreviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mapper: MangaListMapper,
    private val repositoryFactory: MangaRepository.Factory,
    private val historyRepository: HistoryRepository,
    private val imageGetter: CoilImageGetter,
) : BaseViewModel()
