package com.rl2060.manhuarmtl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.widgets.TipView;

/**
 * Binding for R.layout.item_tip2; BindingInflater builds it once every view is found.
 */
public final class ItemTip2Binding implements ViewBinding {
  /**
   * The root is the TipView itself, with no child fields, so rootView and getRoot are the same
   * object.
   */
  @NonNull public final TipView rootView;

  public ItemTip2Binding(@NonNull TipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
