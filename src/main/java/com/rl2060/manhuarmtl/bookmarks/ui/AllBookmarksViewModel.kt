package com.rl2060.manhuarmtl.bookmarks.ui

import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The screen listing the bookmarks of every manga. */
class AllBookmarksViewModel(
    private val repository: BookmarksRepository,
) : BaseViewModel()
