package com.rl2060.manhuarmtl.core.parser

import com.rl2060.manhuarmtl.core.db.MangaDatabase

/**
 * Stored manga data: the manga rows and their preferences.
 */
class MangaDataRepository(private val db: MangaDatabase)
