package com.rl2060.manhuarmtl.core.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's settings, kept in the default shared preferences.
 */
class AppSettings(context: Context) {

    /**
     * This is exposed as a field so callers can read other keys directly. A missing
     * "download_credits" reads as 0.
     */
    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Download credits left; EntitlementsRepository spends them under the same key. */
    val downloadCredits: Int
        get() = prefs.getInt("download_credits", 0)
}
