package com.rl2060.manhuarmtl.settings.utils

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.rl2060.manhuarmtl.core.prefs.ColorScheme

/** Picks the app's colour scheme; the chosen one is stored under this preference's key. */
class ThemeChooserPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    var currentValue: ColorScheme = ColorScheme.DEFAULT

    /**
     * Made public so the chosen scheme can be stored from outside; false when nothing is
     * persisted.
     */
    public override fun persistString(value: String?): Boolean = super.persistString(value)

    /**
     * Made public so the row can be redrawn after the scheme changes.
     */
    public override fun notifyChanged() = super.notifyChanged()
}
