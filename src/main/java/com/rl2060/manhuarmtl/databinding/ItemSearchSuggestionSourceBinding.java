package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.rl2060.manhuarmtl.core.ui.image.FaviconView;

/**
 * Binding for R.layout.item_search_suggestion_source; BindingInflater builds it once every view is found.
 */
public final class ItemSearchSuggestionSourceBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps the views it was
   * built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final FaviconView imageViewCover;
  @NonNull public final MaterialSwitch switchLocal;
  @NonNull public final TextView textViewSubtitle;
  @NonNull public final TextView textViewTitle;

  public ItemSearchSuggestionSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FaviconView imageViewCover, @NonNull MaterialSwitch switchLocal,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.switchLocal = switchLocal;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
