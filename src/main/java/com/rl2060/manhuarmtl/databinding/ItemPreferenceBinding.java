package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_preference; BindingInflater builds it once every view is found.
 */
public final class ItemPreferenceBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView textViewSummary;
  @NonNull public final TextView textViewTitle;

  /**
   * The argument order is summary, then title. Both are TextViews, so a swap still compiles.
   */
  public ItemPreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewSummary,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
