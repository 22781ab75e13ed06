package com.rl2060.manhuarmtl.favourites.data

import androidx.room.InvalidationTracker

/**
 * Watches the favourites, for the downloaded manga among them.
 */
class LocalFavoritesObserver : InvalidationTracker.Observer(arrayOf("favourites")) {

    /**
     * Does nothing on invalidation, whatever tables it is passed.
     */
    override fun onInvalidated(tables: Set<String>) = Unit
}
