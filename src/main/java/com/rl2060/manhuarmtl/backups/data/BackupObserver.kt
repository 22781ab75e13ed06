package com.rl2060.manhuarmtl.backups.data

import androidx.room.InvalidationTracker

/**
 * Watches the tables that a backup holds.
 */
class BackupObserver : InvalidationTracker.Observer(arrayOf("favourites", "history", "bookmarks")) {

    /**
     * Invalidations of these tables are ignored, because the callback does nothing.
     */
    override fun onInvalidated(tables: Set<String>) = Unit
}
