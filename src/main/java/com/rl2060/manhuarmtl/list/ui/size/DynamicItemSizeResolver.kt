package com.rl2060.manhuarmtl.list.ui.size

import android.view.View
import android.widget.TextView
import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView

/** Gives every grid cell it is attached to the same width, so the grids of all groups line up. */
class DynamicItemSizeResolver(private val cellWidth: Int) : ItemSizeResolver {
    override fun attachToView(view: View, titleView: TextView, progressView: ReadingProgressView) {
        // Only the width changes; height, title and progress view are left as they are.
        view.layoutParams.width = cellWidth
    }
}
