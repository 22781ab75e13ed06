package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Group of chips, such as a manga's genres.
 */
class ChipsView(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs) {

    /**
     * When this is null, chip clicks are not reported.
     */
    var onChipClickListener: OnChipClickListener? = null
    var onChipCloseClickListener: OnChipCloseClickListener? = null

    /** A chip whose tag is the data its click reports. */
    class DataChip(context: Context) : Chip(context)

    /** One chip: its title (or title resource), icon, whether it is checked, and the data its click reports. */
    data class ChipModel(
        val title: CharSequence? = null,
        val titleResId: Int = 0,
        val icon: Int = 0,
        val isChecked: Boolean = false,
        val data: Any? = null,
    )

    /**
     * A fun interface takes a lambda. data is what the chip carries, and it is null when the chip
     * has none.
     */
    fun interface OnChipClickListener {
        fun onChipClick(chip: Chip, data: Any?)
    }

    /**
     * This is reported for taps on a chip's close icon, separately from taps on the chip itself.
     */
    fun interface OnChipCloseClickListener {
        fun onChipCloseClick(chip: Chip, data: Any?)
    }
}
