package com.rl2060.manhuarmtl.settings.reader

import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.reader.data.TapGridSettings

/** Configures the reader's tap zones. */
class ReaderTapGridConfigViewModel(
    private val settings: TapGridSettings,
) : BaseViewModel()
