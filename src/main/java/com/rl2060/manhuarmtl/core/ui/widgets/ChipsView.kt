package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

/**
 * Group of chips, such as a manga's genres.
 */
class ChipsView(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs)
