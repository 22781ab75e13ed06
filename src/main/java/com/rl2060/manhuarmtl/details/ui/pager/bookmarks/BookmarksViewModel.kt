package com.rl2060.manhuarmtl.details.ui.pager.bookmarks

import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The bookmarks page of a manga's details. */
class BookmarksViewModel(
    private val bookmarksRepository: BookmarksRepository,
    private val settings: AppSettings,
) : BaseViewModel()
