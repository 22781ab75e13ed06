package com.rl2060.manhuarmtl.reader.ui

import android.app.Activity
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/** Applies the reader's screen orientation setting to an activity. */
class ScreenOrientationHelper(
    val activity: Activity,
    private val settings: AppSettings,
)
