package com.rl2060.manhuarmtl.main.ui.protect

import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * The app lock: whether the user has unlocked the app in this run.
 */
class AppProtectHelper(private val settings: AppSettings) {

    @JvmField
    var isUnlocked = false
}
