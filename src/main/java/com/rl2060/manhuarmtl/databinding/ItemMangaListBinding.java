/*
 * Binds the item_manga_list layout: a ConstraintLayout root with a BadgeView, a CoverImageView,
 * and title and subtitle text views. inflate creates the tree detached from parent, resolves the
 * four children in a fixed order and builds the binding. getRoot returns the ConstraintLayout.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.rl2060.manhuarmtl.R;
import com.rl2060.manhuarmtl.core.ui.widgets.BadgeView;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

public final class ItemMangaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final CoverImageView imageViewCover;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ItemMangaListBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
      @NonNull CoverImageView imageViewCover, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.imageViewCover = imageViewCover;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMangaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only provides layout parameters and the caller must add
    // getRoot() to a container.
    View root = inflater.inflate(R.layout.item_manga_list, parent, false);
    int id;
    // Lookups run badge, imageView_cover, textView_subtitle, textView_title, and id is set before
    // each, so after a break it names the first child not found. With the badge present and the
    // cover absent, the message reports imageView_cover and neither text view is searched.
    missingId: {
      id = R.id.badge;
      BadgeView badge = (BadgeView) ViewBindings.findChildViewById(root, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.imageView_cover;
      // The cast assumes the view under imageView_cover is a CoverImageView; any other type throws
      // ClassCastException.
      CoverImageView imageViewCover = (CoverImageView) ViewBindings.findChildViewById(root, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemMangaListBinding((ConstraintLayout) root, badge, imageViewCover,
          textViewSubtitle, textViewTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
