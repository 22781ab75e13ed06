package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Group of chips, such as a manga's genres.
 */
class ChipsView(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs) {

    var onChipClickListener: OnChipClickListener? = null
    var onChipCloseClickListener: OnChipCloseClickListener? = null

    /** A chip whose tag is the data its click reports. */
    class DataChip(context: Context) : Chip(context)

    fun interface OnChipClickListener {
        fun onChipClick(chip: Chip, data: Any?)
    }

    fun interface OnChipCloseClickListener {
        fun onChipCloseClick(chip: Chip, data: Any?)
    }
}
