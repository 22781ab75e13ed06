/*
 * Has the same shape as the grid variant with an added subtitle: a LinearLayout root, a
 * FaviconView icon, and title and subtitle text views. All four come in through the constructor
 * and are stored as final fields, so each binding stays tied to the views it was created with.
 * getRoot returns the root.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.image.FaviconView;

public final class ItemExploreSourceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FaviconView imageViewIcon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ItemExploreSourceListBinding(@NonNull LinearLayout rootView,
      @NonNull FaviconView imageViewIcon, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
