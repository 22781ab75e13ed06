package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.image.FaviconView;

/**
 * Binding for R.layout.item_source_catalog; BindingInflater builds it once every view is found.
 */
public final class ItemSourceCatalogBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * it was built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageButton imageViewAdd;
  @NonNull public final FaviconView imageViewIcon;
  @NonNull public final TextView textViewDescription;
  @NonNull public final TextView textViewTitle;

  public ItemSourceCatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageViewAdd,
      @NonNull FaviconView imageViewIcon, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewAdd = imageViewAdd;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
