/*
 * Keeps seven child views with a FrameLayout root: a BadgeView, an IconsView, a CoverImageView, a
 * ReadingProgressView, and author, tags and title text views. The constructor is the only place
 * the final fields are set, so the caller must have all eight views in hand, and getRoot returns
 * the FrameLayout. No id lookup happens here, so whatever views are passed in are stored as given.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.widgets.BadgeView;
import com.rl2060.manhuarmtl.core.ui.widgets.IconsView;
import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

public final class ItemMangaListDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final IconsView iconsView;

  @NonNull
  public final CoverImageView imageViewCover;

  @NonNull
  public final ReadingProgressView progressView;

  @NonNull
  public final TextView textViewAuthor;

  @NonNull
  public final TextView textViewTags;

  @NonNull
  public final TextView textViewTitle;

  public ItemMangaListDetailsBinding(@NonNull FrameLayout rootView, @NonNull BadgeView badge,
      @NonNull IconsView iconsView, @NonNull CoverImageView imageViewCover,
      @NonNull ReadingProgressView progressView, @NonNull TextView textViewAuthor,
      @NonNull TextView textViewTags, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.iconsView = iconsView;
    this.imageViewCover = imageViewCover;
    this.progressView = progressView;
    this.textViewAuthor = textViewAuthor;
    this.textViewTags = textViewTags;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
