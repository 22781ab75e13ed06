package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.image.ui.CoverImageView;

/**
 * Binding for R.layout.item_track_debug; BindingInflater builds it once every view is found.
 */
public final class ItemTrackDebugBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps the views it was
   * built with.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final CoverImageView imageViewCover;
  @NonNull public final TextView textViewSummary;
  @NonNull public final TextView textViewTitle;

  /**
   * This does no lookup or null check; the caller must pass views already found.
   */
  public ItemTrackDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView imageViewCover, @NonNull TextView textViewSummary,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
