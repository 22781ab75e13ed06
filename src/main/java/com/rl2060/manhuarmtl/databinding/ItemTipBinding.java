package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_tip; BindingInflater builds it once every view is found.
 */
public final class ItemTipBinding implements ViewBinding {
  /**
   * Every field is final and set once, so a binding keeps the views it was built with.
   */
  @NonNull public final MaterialCardView rootView;
  @NonNull public final Button buttonClose;
  @NonNull public final ShapeableImageView imageViewIcon;
  @NonNull public final TextView textView;

  /**
   * This does no lookup or null check; the caller must pass views it has already found.
   */
  public ItemTipBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonClose,
      @NonNull ShapeableImageView imageViewIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewIcon = imageViewIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
