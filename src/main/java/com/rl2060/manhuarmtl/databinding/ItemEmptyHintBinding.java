/*
 * Holds typed references to the retry button, icon and two text views of the item_empty_hint
 * layout, so callers skip repeated id lookups. The static inflate builds the tree, looks each
 * required child up by id in a fixed order and passes all of them to the constructor. getRoot
 * returns the ConstraintLayout that contains them.
 */
package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.rl2060.manhuarmtl.R;
import com.rl2060.manhuarmtl.core.image.CoilImageView;

public final class ItemEmptyHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final CoilImageView icon;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  public ItemEmptyHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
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

  @NonNull
  public static ItemEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // returned root to a container itself.
    View root = inflater.inflate(R.layout.item_empty_hint, parent, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. With
    // button_retry found but icon absent, the message names R.id.icon rather than a later id.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.icon;
      CoilImageView icon = (CoilImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textPrimary;
      TextView textPrimary = (TextView) ViewBindings.findChildViewById(root, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecondary = (TextView) ViewBindings.findChildViewById(root, id);
      if (textSecondary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemEmptyHintBinding((ConstraintLayout) root, buttonRetry, icon, textPrimary,
          textSecondary);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
