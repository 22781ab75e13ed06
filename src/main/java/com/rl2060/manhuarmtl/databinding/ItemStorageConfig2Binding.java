package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for R.layout.item_storage_config2; BindingInflater builds it once every view is found.
 */
public final class ItemStorageConfig2Binding implements ViewBinding {
  /**
   * Every field is final and set once, so a binding keeps the views it was built with.
   */
  @NonNull public final MaterialCardView rootView;
  @NonNull public final Button buttonRemove;
  @NonNull public final LinearProgressIndicator indicatorSize;
  @NonNull public final View spacer;
  @NonNull public final TextView textViewInfo;
  @NonNull public final TextView textViewSize;
  @NonNull public final TextView textViewSubtitle;
  @NonNull public final TextView textViewTitle;

  /**
   * This does no lookup or null check. The four TextView arguments share a type, so their order
   * here decides which field each lands in.
   */
  public ItemStorageConfig2Binding(@NonNull MaterialCardView rootView, @NonNull Button buttonRemove,
      @NonNull LinearProgressIndicator indicatorSize, @NonNull View spacer,
      @NonNull TextView textViewInfo, @NonNull TextView textViewSize,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.indicatorSize = indicatorSize;
    this.spacer = spacer;
    this.textViewInfo = textViewInfo;
    this.textViewSize = textViewSize;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
