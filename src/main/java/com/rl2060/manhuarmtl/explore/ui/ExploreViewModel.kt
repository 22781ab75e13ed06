package com.rl2060.manhuarmtl.explore.ui

import com.rl2060.manhuarmtl.core.os.AppShortcutManager
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.suggestions.domain.SuggestionRepository
import repository.ExploreRepository

/** The explore screen: sources, suggestions and shortcuts. */
class ExploreViewModel(
    private val settings: AppSettings,
    private val suggestionRepository: SuggestionRepository,
    private val exploreRepository: ExploreRepository,
    private val sourcesRepository: MangaSourcesRepository,
    private val appShortcutManager: AppShortcutManager,
) : BaseViewModel()
