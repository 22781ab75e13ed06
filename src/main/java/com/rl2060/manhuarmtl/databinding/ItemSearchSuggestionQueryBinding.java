package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.item_search_suggestion_query; BindingInflater builds it once every view is found.
 */
public final class ItemSearchSuggestionQueryBinding implements ViewBinding {
  /**
   * Every field is final and set once, so a binding always refers to the views it was built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageButton buttonComplete;
  @NonNull public final TextView textViewTitle;

  /**
   * This does no lookup or null check; callers must pass views that were already found.
   */
  public ItemSearchSuggestionQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonComplete, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
