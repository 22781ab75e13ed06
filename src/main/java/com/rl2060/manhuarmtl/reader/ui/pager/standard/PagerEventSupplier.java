/*
 * Key listener that passes key events to the zoomable image on the pager's current page. It finds
 * the pager's inner RecyclerView, takes the view holder at the current item, and scans that item's
 * direct children for the first SubsamplingScaleImageView. The result tells the caller whether
 * that image consumed the event.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.standard;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.rl2060.manhuarmtl.core.util.ext.ViewKt;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class PagerEventSupplier implements View.OnKeyListener {
    public final ViewPager2 pager;

    public PagerEventSupplier(ViewPager2 pager) {
        this.pager = pager;
    }

    // Forwards the key event to the first scale image view of the current page.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        View imageView = null;
        ViewGroup viewGroup;
        RecyclerView recyclerView;
        // The holder is null when the pager exposes no RecyclerView or no laid-out holder matches
        // the current position; both cases end in returning false.
        RecyclerView.ViewHolder holder = (recyclerView = ViewKt.getRecyclerView(this.pager)) != null ? recyclerView.findViewHolderForAdapterPosition(this.pager.getCurrentItem()) : null;
        View itemView = holder != null ? holder.itemView : null;
        if (itemView instanceof ViewGroup) {
            viewGroup = (ViewGroup) itemView;
        } else {
            viewGroup = null;
        }
        if (viewGroup == null) {
            return false;
        }
        // Only direct children are checked, so an image nested deeper inside the page is never
        // found.
        Iterator childIterator = ViewGroupKt.getChildren(viewGroup).iterator();
        while (childIterator.hasNext()) {
            View child = (View) childIterator.next();
            SubsamplingScaleImageView scaleImageView = child instanceof SubsamplingScaleImageView ? (SubsamplingScaleImageView) child : null;
            if (scaleImageView != null) {
                imageView = scaleImageView;
                break;
            }
        }
        // A false result, either because no image exists or because the image did not consume the
        // key, lets the event fall through to other handlers.
        return imageView != null && imageView.dispatchKeyEvent(keyEvent);
    }
}
