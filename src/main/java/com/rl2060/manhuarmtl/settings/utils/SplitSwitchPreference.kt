package com.rl2060.manhuarmtl.settings.utils

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import app.ads.banner.DispatchingClickListener

/** A switch whose row, apart from the switch, opens something of its own. */
class SplitSwitchPreference(context: Context, attrs: AttributeSet?) : SwitchPreferenceCompat(context, attrs) {
    /**
     * Null until a caller sets it; nothing shown here assigns it.
     */
    var onContainerClickListener: DispatchingClickListener? = null
}
