package com.rl2060.manhuarmtl.settings.sources

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.network.cookies.MutableCookieJar
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** The settings of one manga source. */
class SourceSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repositoryFactory: MangaRepository.Factory,
    private val cookieJar: MutableCookieJar,
    private val sourcesRepository: MangaSourcesRepository,
) : BaseViewModel()
