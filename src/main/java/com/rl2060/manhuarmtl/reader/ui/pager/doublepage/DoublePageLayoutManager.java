/*
 * Lays out each pager item at half the RecyclerView's width so two pages share the screen. It also
 * asks for half a width of extra layout space on each side, so neighbouring pages are already laid
 * out before they scroll in.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.doublepage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DoublePageLayoutManager extends LinearLayoutManager {
    public DoublePageLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Integer division rounds down: a width of 1081 gives 540 for both the start extent (index
        // 0) and the end extent (index 1).
        int width = getWidth() / 2;
        extraLayoutSpace[0] = width;
        extraLayoutSpace[1] = width;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        if (layoutParams != null) {
            // Every item's width is overwritten here, so a child cannot keep a width of its own;
            // null params are rejected by returning false.
            layoutParams.width = getWidth() / 2;
        }
        return layoutParams != null;
    }
}
