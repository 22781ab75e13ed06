/*
 * Holds title and body text views plus a plain View, viewLine, with a ConstraintLayout root. All
 * four are passed to the constructor and kept as final fields, and getRoot returns the root, so
 * the binding adds nothing beyond typed access.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewLine;

  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
