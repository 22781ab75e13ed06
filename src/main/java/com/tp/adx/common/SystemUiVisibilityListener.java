/*
 * Whenever a visibility change leaves the hide-navigation flag clear, hides the system UI on the
 * held view again through Utils.hideSystemUi.
 */
package com.tp.adx.common;

import android.view.View;

import com.tp.adx.sdk.util.Utils;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Navigation bar became visible again
        if ((visibility & 2) == 0) {
            Utils.hideSystemUi(this.view);
        }
    }
}
