/*
 * Pairs a LinearLayout root with its title text view. With no inflate or bind here, a binding is
 * made only by passing both views to the constructor, and getRoot returns the LinearLayout given.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemErrorFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  public ItemErrorFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
