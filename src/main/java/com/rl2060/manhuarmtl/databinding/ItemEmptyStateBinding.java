/*
 * Attaches typed references to an already inflated view tree whose LinearLayout root holds a retry
 * button, an icon and two text views. bind searches the given root for each required child in a
 * fixed order and hands them to the constructor. getRoot returns that same root.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.rl2060.manhuarmtl.R;
import com.rl2060.manhuarmtl.core.image.CoilImageView;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final CoilImageView icon;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  public ItemEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull CoilImageView icon, @NonNull TextView textPrimary,
      @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.icon = icon;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * bind creates no views: the caller supplies an existing tree and this method only looks views
   * up in it. The rootView passed in must itself be a LinearLayout, or the final cast fails.
   */
  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.icon;
      CoilImageView icon = (CoilImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textPrimary;
      TextView textPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new ItemEmptyStateBinding((LinearLayout) rootView, buttonRetry, icon, textPrimary,
          textSecondary);
    }
    // This line is reached only through a break, and id then holds the first lookup that returned
    // null. For example, it is R.id.textPrimary when the icon was found but the primary text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
