package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

/**
 * Binding for R.layout.item_search_suggestion_manga_grid; BindingInflater builds it once every view is found.
 */
public final class ItemSearchSuggestionMangaGridBinding implements ViewBinding {
  /**
   * Every field is final and set only here, so a binding keeps pointing at the views it was built
   * with.
   */
  @NonNull public final MaterialCardView rootView;
  @NonNull public final CoverImageView imageViewCover;
  @NonNull public final TextView textViewTitle;

  public ItemSearchSuggestionMangaGridBinding(@NonNull MaterialCardView rootView,
      @NonNull CoverImageView imageViewCover, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
