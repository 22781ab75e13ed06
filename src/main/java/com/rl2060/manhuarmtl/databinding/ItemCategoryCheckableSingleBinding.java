package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_category_checkable_single, whose root is also its checkable view.
 */
public final class ItemCategoryCheckableSingleBinding implements ViewBinding {
  @NonNull public final CheckedTextView rootView;
  @NonNull public final CheckedTextView checkView;

  /**
   * Callers pass the same CheckedTextView twice, so setting checked through either field changes
   * the one view.
   */
  public ItemCategoryCheckableSingleBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkView) {
    this.rootView = rootView;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
