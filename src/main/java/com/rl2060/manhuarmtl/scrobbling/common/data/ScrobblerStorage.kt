package com.rl2060.manhuarmtl.scrobbling.common.data

import android.content.Context
import android.content.SharedPreferences

/**
 * One tracking service's stored account and tokens.
 */
class ScrobblerStorage(context: Context, name: String) {

    /**
     * MODE_PRIVATE: only this app can read it; each name gets its own file.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
