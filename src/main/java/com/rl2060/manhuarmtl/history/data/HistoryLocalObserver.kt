package com.rl2060.manhuarmtl.history.data

import androidx.room.InvalidationTracker

/**
 * Watches the reading history, for the downloaded manga read in it.
 */
class HistoryLocalObserver : InvalidationTracker.Observer(arrayOf("history")) {

    /**
     * Does nothing on invalidation, whatever tables it is passed.
     */
    override fun onInvalidated(tables: Set<String>) = Unit
}
