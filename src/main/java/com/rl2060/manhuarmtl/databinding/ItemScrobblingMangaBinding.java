package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.image.ui.CoverImageView;

/**
 * Binding for R.layout.item_scrobbling_manga; BindingInflater builds it once every view is found.
 */
public final class ItemScrobblingMangaBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final CoverImageView imageViewCover;
  @NonNull public final RatingBar ratingBar;
  @NonNull public final TextView textViewTitle;

  /**
   * Views arrive already found, so this binding never searches the layout itself, and every
   * argument must be non-null.
   */
  public ItemScrobblingMangaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView imageViewCover, @NonNull RatingBar ratingBar,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.ratingBar = ratingBar;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
