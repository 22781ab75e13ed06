package com.rl2060.manhuarmtl.scrobbling.common.ui.config

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler

/** The settings of one scrobbling service. */
class ScrobblerConfigViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val scrobblerSet: Set<Scrobbler>,
) : BaseViewModel()
