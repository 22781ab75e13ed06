package com.rl2060.manhuarmtl.filter.data

import android.content.Context

/** The filters the user saved for each source. */
class SavedFiltersRepository(
    private val context: Context,
) {
    private val saved = ArrayList<PersistableFilter>()

    /** Keeps the filter, replacing one saved under the same name for its source. */
    fun persist(filter: PersistableFilter) = synchronized(saved) {
        // Removing before adding keeps at most one filter per name and source; the newest wins.
        saved.removeAll { it.name == filter.name && it.source == filter.source }
        saved.add(filter)
    }
}
