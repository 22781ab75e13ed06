package com.rl2060.manhuarmtl.core.ui.list.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Half of [spacing] around each item, so neighbours stand [spacing] apart; below them only with [withBottomPadding]. */
class SpacingItemDecoration(private val spacing: Int, private val withBottomPadding: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division applies. For example, spacing 9 gives 4 per side, so neighbours stand 8
        // apart, not 9.
        val half = spacing / 2
        outRect.set(half, half, half, if (withBottomPadding) half else 0)
    }
}
