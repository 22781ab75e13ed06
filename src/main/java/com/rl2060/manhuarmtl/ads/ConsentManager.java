/*
 * Holds the app's default shared preferences and the key under which an int consent status is
 * stored.
 */
package com.rl2060.manhuarmtl.ads;

import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import com.rl2060.manhuarmtl.main.ui.MainActivity;

public final class ConsentManager {
    public final SharedPreferences prefs;
    public final String KEY_CONSENT_STATUS = "user_consent_status";

    public ConsentManager(MainActivity mainActivity) {
        // Uses the default preferences file name, so this is the same file that
        // PreferenceManager.getDefaultSharedPreferences would return; mode 0 is private.
        this.prefs = mainActivity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(mainActivity), 0);
    }
}
