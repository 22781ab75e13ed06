/*
 * Binds the item_list_group layout: a RelativeLayout root holding a more button, a RecyclerView,
 * an error text view and a title text view. inflate builds the tree, finds the four children in a
 * fixed order and passes them to the constructor, and getRoot returns the RelativeLayout. The
 * binding only holds references, so giving the RecyclerView an adapter and setting the texts is
 * left to the caller.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.rl2060.manhuarmtl.R;

public final class ItemListGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  public ItemListGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewError,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.recyclerView = recyclerView;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated without attaching, so the caller must add the root to parent itself.
    View root = inflater.inflate(R.layout.item_list_group, parent, false);
    int id;
    // Lookup order is button_more, recyclerView, textView_error, textView_title, and the first
    // null breaks out. With recyclerView absent, the message names recyclerView and the two text
    // views are not searched.
    missingId: {
      id = R.id.button_more;
      Button buttonMore = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_error;
      TextView textViewError = (TextView) ViewBindings.findChildViewById(root, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemListGroupBinding((RelativeLayout) root, buttonMore, recyclerView,
          textViewError, textViewTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
