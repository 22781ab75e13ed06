package com.rl2060.manhuarmtl.favourites.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase

/**
 * The favourite manga and their categories.
 */
class FavouritesRepository(private val db: MangaDatabase)
