package com.rl2060.manhuarmtl.alternatives.ui

import ads.MangaSourceLookup
import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.alternatives.domain.MigrateUseCase
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.list.domain.MangaListMapper

/** Finds the same manga in other sources, to migrate to one of them. */
class AlternativesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val mangaSourceLookup: MangaSourceLookup,
    private val migrateUseCase: MigrateUseCase,
    private val mangaListMapper: MangaListMapper,
) : BaseViewModel()
