/*
 * Groups four Material buttons (bookmarks, downloads, local and random) with a ConstraintLayout
 * root. Only the constructor and getRoot exist here, so whoever builds the binding must supply all
 * five views, and getRoot returns the same root object it was given.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemExploreButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBookmarks;

  @NonNull
  public final MaterialButton buttonDownloads;

  @NonNull
  public final MaterialButton buttonLocal;

  @NonNull
  public final MaterialButton buttonRandom;

  public ItemExploreButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBookmarks, @NonNull MaterialButton buttonDownloads,
      @NonNull MaterialButton buttonLocal, @NonNull MaterialButton buttonRandom) {
    this.rootView = rootView;
    this.buttonBookmarks = buttonBookmarks;
    this.buttonDownloads = buttonDownloads;
    this.buttonLocal = buttonLocal;
    this.buttonRandom = buttonRandom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
