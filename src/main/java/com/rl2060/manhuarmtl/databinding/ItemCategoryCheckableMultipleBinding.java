package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_category_checkable_multiple; BindingInflater builds it once every view is found.
 */
public final class ItemCategoryCheckableMultipleBinding implements ViewBinding {
  @NonNull public final CheckedTextView rootView;

  /**
   * The root is the whole row, and the layout binds no other view.
   */
  public ItemCategoryCheckableMultipleBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
