package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.R;

/**
 * The hint row's root is itself the TextView, so there are no child views to look up.
 */
public final class ItemSearchSuggestionQueryHintBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public ItemSearchSuggestionQueryHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the caller adds the root to a parent. The parent only supplies
   * layout params.
   */
  @NonNull
  public static ItemSearchSuggestionQueryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_search_suggestion_query_hint, parent, false);
    // A null root fails at once with "rootView", before the cast.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast assumes the layout's root is a TextView. Any other root throws ClassCastException.
    return new ItemSearchSuggestionQueryHintBinding((TextView) root);
  }
}
