package com.rl2060.manhuarmtl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.R;

/** Binding for R.layout.activity_ads: the rewarded-ad status and its button. */
public final class ActivityAdsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvStatus;
  @NonNull public final Button btnWatch;

  /**
   * The constructor is private, so instances come only from inflate.
   */
  private ActivityAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Views are looked up once here, and the layout is expected to hold both ids.
    tvStatus = rootView.findViewById(R.id.tv_status);
    btnWatch = rootView.findViewById(R.id.btn_watch);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes are not applied until it is
    // added to a parent.
    return new ActivityAdsBinding((LinearLayout) inflater.inflate(R.layout.activity_ads, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
