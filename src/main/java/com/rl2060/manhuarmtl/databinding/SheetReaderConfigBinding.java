package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.rl2060.manhuarmtl.R;

/** The reader config sheet: its rotate button and rotation lock switch. */
public final class SheetReaderConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonScreenRotate;

  @NonNull
  public final MaterialSwitch switchScreenLockRotation;

  public SheetReaderConfigBinding(@NonNull LinearLayout rootView, @NonNull Button buttonScreenRotate,
      @NonNull MaterialSwitch switchScreenLockRotation) {
    this.rootView = rootView;
    this.buttonScreenRotate = buttonScreenRotate;
    this.switchScreenLockRotation = switchScreenLockRotation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then looks up each required child in turn. The first one not found
   * ends the lookup with an exception.
   */
  @NonNull
  public static SheetReaderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the root unattached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.sheet_reader_config, parent, false);
    // This holds the id looked up last, so the failure message names the view that was not found.
    int id;
    // A break from this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.button_screen_rotate;
      Button buttonScreenRotate = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonScreenRotate == null) {
        break missingId;
      }

      id = R.id.switch_screen_lock_rotation;
      MaterialSwitch switchScreenLockRotation = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
      if (switchScreenLockRotation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new SheetReaderConfigBinding((LinearLayout) root, buttonScreenRotate,
          switchScreenLockRotation);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
