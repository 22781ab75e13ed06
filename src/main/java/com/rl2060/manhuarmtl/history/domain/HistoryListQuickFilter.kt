package com.rl2060.manhuarmtl.history.domain

import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.suggestions.domain.SuggestionRepository

/**
 * Quick filters that the shrinker merged into one class: the history list's, built over the
 * history, and the suggestions list's, built over the suggestions.
 */
class HistoryListQuickFilter private constructor(
    private val settings: AppSettings,
    private val historyRepository: HistoryRepository?,
    private val networkState: NetworkState?,
    private val suggestionRepository: SuggestionRepository?,
) {
    /**
     * For the history list; the suggestion repository stays null.
     */
    constructor(settings: AppSettings, historyRepository: HistoryRepository, networkState: NetworkState) :
        this(settings, historyRepository, networkState, null)

    /**
     * For the suggestions list; the history repository and network state stay null.
     */
    constructor(settings: AppSettings, suggestionRepository: SuggestionRepository) :
        this(settings, null, null, suggestionRepository)
}
