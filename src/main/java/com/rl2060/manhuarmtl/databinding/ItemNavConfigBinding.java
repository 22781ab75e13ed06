/*
 * Holds four views with a LinearLayout root: imageViewRemove, typed as ImageButton despite its
 * name, an ImageView named imageViewReorder, and hint and title text views. All are set once in
 * the constructor and kept final, and getRoot returns the root passed in. No inflate or bind
 * exists here, so the caller supplies every view.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNavConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton imageViewRemove;

  @NonNull
  public final ImageView imageViewReorder;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  public ItemNavConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewRemove, @NonNull ImageView imageViewReorder,
      @NonNull TextView textViewHint, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewRemove = imageViewRemove;
    this.imageViewReorder = imageViewReorder;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
