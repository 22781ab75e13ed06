package com.rl2060.manhuarmtl.details.ui.related

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import kotlinx.coroutines.flow.SharedFlow

/** The list of manga related to one manga. */
class RelatedListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repositoryFactory: MangaRepository.Factory,
    private val settings: AppSettings,
    private val mangaListMapper: MangaListMapper,
    private val mangaDataRepository: MangaDataRepository,
    private val appLocalChanges: SharedFlow<Any?>,
) : BaseViewModel()
