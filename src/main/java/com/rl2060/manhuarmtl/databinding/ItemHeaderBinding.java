/*
 * Binds the item_header layout: a LinearLayout root with a MaterialButton and a title text view.
 * inflate creates the tree detached from parent, looks up button_more and then textView_title, and
 * builds the binding. getRoot returns the LinearLayout.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rl2060.manhuarmtl.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonMore;

  @NonNull
  public final TextView textViewTitle;

  public ItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonMore, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false keeps the new view out of parent, so the caller must add getRoot() to the
    // container, while parent's layout parameters are still applied.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    int id;
    missingId: {
      id = R.id.button_more;
      MaterialButton buttonMore = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) root, buttonMore, textViewTitle);
    }
    // This line is reached only after a break, and id names the first absent view. If button_more
    // is missing, textView_title is never looked up and the message reports button_more.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
