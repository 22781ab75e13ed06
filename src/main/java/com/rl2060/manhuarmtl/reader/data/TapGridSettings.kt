package com.rl2060.manhuarmtl.reader.data

import android.content.Context

/** The reader's tap zone settings. */
class TapGridSettings(
    private val context: Context,
)
