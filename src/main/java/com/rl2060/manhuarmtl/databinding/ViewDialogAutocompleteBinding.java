package com.rl2060.manhuarmtl.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

/** Binding of a dialog whose one field suggests values as the user types. */
public final class ViewDialogAutocompleteBinding implements ViewBinding {
  /**
   * These fields carry no nullness marks, so Kotlin callers see platform types for both.
   */
  public final View rootView;
  public final AutoCompleteTextView autoCompleteTextView;

  public ViewDialogAutocompleteBinding(View rootView, AutoCompleteTextView autoCompleteTextView) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
