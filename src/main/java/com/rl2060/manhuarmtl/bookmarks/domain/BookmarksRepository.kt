package com.rl2060.manhuarmtl.bookmarks.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase

/**
 * The reader's bookmarks.
 */
class BookmarksRepository(private val db: MangaDatabase)
