package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.widgets.ChipsView;

/**
 * Binding for R.layout.item_search_suggestion_tags; BindingInflater builds it once every view is found.
 */
public final class ItemSearchSuggestionTagsBinding implements ViewBinding {
  /**
   * Both fields are final and set once, so the binding keeps the views it was built with.
   */
  @NonNull public final HorizontalScrollView rootView;
  @NonNull public final ChipsView chipsGenres;

  /**
   * This does no lookup or null check; callers pass views already found.
   */
  public ItemSearchSuggestionTagsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipsView chipsGenres) {
    this.rootView = rootView;
    this.chipsGenres = chipsGenres;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
