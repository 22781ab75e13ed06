package com.rl2060.manhuarmtl.filter.data

import android.content.Context

/** The filters the user saved for each source. */
class SavedFiltersRepository(
    private val context: Context,
)
