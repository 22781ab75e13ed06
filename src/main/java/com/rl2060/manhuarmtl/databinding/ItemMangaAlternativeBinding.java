/*
 * Gathers the views under a MaterialCardView root: a migrate button, a source chip, an IconsView,
 * a CoverImageView, a ReadingProgressView, and title and subtitle text views. Only the constructor
 * fills the fields, so the caller must supply all eight views, and nothing here searches by id.
 * getRoot returns the MaterialCardView itself, so the card is the view a parent lays out.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.rl2060.manhuarmtl.core.ui.widgets.IconsView;
import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

public final class ItemMangaAlternativeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonMigrate;

  @NonNull
  public final Chip chipSource;

  @NonNull
  public final IconsView iconsView;

  @NonNull
  public final CoverImageView imageViewCover;

  @NonNull
  public final ReadingProgressView progressView;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ItemMangaAlternativeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonMigrate, @NonNull Chip chipSource,
      @NonNull IconsView iconsView, @NonNull CoverImageView imageViewCover,
      @NonNull ReadingProgressView progressView, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMigrate = buttonMigrate;
    this.chipSource = chipSource;
    this.iconsView = iconsView;
    this.imageViewCover = imageViewCover;
    this.progressView = progressView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
