package com.rl2060.manhuarmtl.suggestions.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase

/**
 * Manga suggested from what the user reads.
 */
class SuggestionRepository(private val db: MangaDatabase)
