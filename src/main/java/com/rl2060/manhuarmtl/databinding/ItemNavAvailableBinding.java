/*
 * Binds the item_nav_available layout, whose root is itself a TextView with no children to look
 * up. inflate creates it detached from parent and wraps it, and getRoot returns that TextView.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.R;

public final class ItemNavAvailableBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemNavAvailableBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_nav_available, parent, false);
    // This check makes inflate throw NullPointerException with the message rootView instead of
    // building a binding around null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNavAvailableBinding((TextView) root);
  }
}
