package com.rl2060.manhuarmtl.settings.search

import android.content.Context

/** Indexes the settings screens for search. */
class SettingsSearchHelper(
    private val context: Context,
)
