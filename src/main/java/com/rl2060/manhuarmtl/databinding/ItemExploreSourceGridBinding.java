/*
 * Holds a FaviconView icon and a title text view with a LinearLayout root. The constructor takes
 * all three views and getRoot returns that root, so the binding performs no view lookups of its
 * own.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.image.FaviconView;

public final class ItemExploreSourceGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FaviconView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  public ItemExploreSourceGridBinding(@NonNull LinearLayout rootView,
      @NonNull FaviconView imageViewIcon, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
