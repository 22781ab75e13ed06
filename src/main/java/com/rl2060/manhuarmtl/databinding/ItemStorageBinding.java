package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.widgets.CheckableImageView;

/**
 * Binding for R.layout.item_storage; BindingInflater builds it once every view is found.
 */
public final class ItemStorageBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps the views it was
   * built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final CheckableImageView imageViewIndicator;
  @NonNull public final TextView textViewSubtitle;
  @NonNull public final TextView textViewTitle;

  /**
   * This does no lookup or null check; the caller must pass views it has already found.
   */
  public ItemStorageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageView imageViewIndicator, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIndicator = imageViewIndicator;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
