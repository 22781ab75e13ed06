/*
 * Holds five views with a LinearLayout root: a BadgeView, an IconsView, a CoverImageView, a
 * ReadingProgressView and a title text view. The constructor takes all six views and stores them
 * in final fields, and getRoot returns the root. No lookup or inflate step exists here, so the
 * caller builds the tree and passes each view in.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.widgets.BadgeView;
import com.rl2060.manhuarmtl.core.ui.widgets.IconsView;
import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

public final class ItemMangaGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final IconsView iconsView;

  @NonNull
  public final CoverImageView imageViewCover;

  @NonNull
  public final ReadingProgressView progressView;

  @NonNull
  public final TextView textViewTitle;

  public ItemMangaGridBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badge,
      @NonNull IconsView iconsView, @NonNull CoverImageView imageViewCover,
      @NonNull ReadingProgressView progressView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.iconsView = iconsView;
    this.imageViewCover = imageViewCover;
    this.progressView = progressView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
