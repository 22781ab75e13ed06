/*
 * Typed holder for a LinearLayout root that contains a retry button, a second button and an error
 * text view. bind looks the three children up under a supplied root in a fixed order and passes
 * them to the constructor. getRoot returns that root.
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

public final class ItemErrorStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView textViewError;

  public ItemErrorStateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull Button buttonSecondary, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.buttonSecondary = buttonSecondary;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout that already contains all three ids, since this method
   * inflates nothing.
   */
  @NonNull
  public static ItemErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // The break targets this block, so execution skips the return and goes to the exception with
    // id still set to the failing lookup. With button_secondary absent, the message names it and
    // textView_error is never searched.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.textView_error;
      TextView textViewError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      return new ItemErrorStateBinding((LinearLayout) rootView, buttonRetry, buttonSecondary,
          textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
