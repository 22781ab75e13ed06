/*
 * Resizes the chapter grid's column count each time its RecyclerView is laid out, aiming at one
 * column per chapter_grid_width of width and never fewer than two.
 */
package com.rl2060.manhuarmtl.details.ui.pager.chapters;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rl2060.manhuarmtl.R;
import kotlin.math.MathKt;

public final class ChapterGridSpanHelper implements View.OnLayoutChangeListener {
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView recyclerView = view instanceof RecyclerView ? (RecyclerView) view : null;
        // Skips views that are not RecyclerViews and lists that have not been measured yet.
        if (recyclerView == null || recyclerView.getWidth() <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Lists using any other layout manager are left unchanged.
        if (gridLayoutManager != null) {
            // Width over the chapter_grid_width dimension, for example 1080 px / 300 px = 3.6
            // before rounding.
            int spanCount = MathKt.roundToInt(recyclerView.getWidth() / recyclerView.getResources().getDimension(R.dimen.chapter_grid_width));
            // Continuing the example, 3.6 rounds to 4; a 400 px list gives 1.33, rounds to 1 and
            // is raised to 2.
            if (spanCount < 2) {
                spanCount = 2;
            }
            gridLayoutManager.setSpanCount(spanCount);
        }
    }
}
