package com.rl2060.manhuarmtl.scrobbling.common.ui.selector

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler

/** Links a manga to its entry on a scrobbling service. */
class ScrobblingSelectorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val scrobblerSet: Set<Scrobbler>,
    private val historyRepository: HistoryRepository,
) : BaseViewModel()
