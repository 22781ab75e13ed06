package com.rl2060.manhuarmtl.tracker.ui.debug

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Shows the tracker's state of each manga, for debugging. */
class TrackerDebugViewModel(
    private val db: MangaDatabase,
) : BaseViewModel()
