package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_stats; BindingInflater builds it once every view is found.
 */
public final class ItemStatsBinding implements ViewBinding {
  /**
   * Every field is final and set once, so a binding keeps the views it was built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView imageViewBadge;
  @NonNull public final TextView textViewSummary;
  @NonNull public final TextView textViewTitle;

  /**
   * This does no lookup or null check; the caller must pass views it has already found.
   */
  public ItemStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBadge,
      @NonNull TextView textViewSummary, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
