/*
 * Handles taps in the media popup according to classId: 0 confirms closing, and any other value
 * resumes the host activity and its player. Both paths dismiss the popup even when no callback is
 * set.
 */
package com.tp.ads;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int classId;
    public final InnerMediaPopup popup;

    public PopupClickListener(InnerMediaPopup popup, int i) {
        this.classId = i;
        this.popup = popup;
    }


    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                if (popup.callback != null) {
                    InnerActivity activity = popup.callback.activity;
                    // activity.j() runs before the close confirmation is passed to
                    // VastStateManager with activity.c.
                    activity.j();
                    VastStateManager.getInstance().onCloseConfirmed(activity.c);
                }
                popup.dismiss();
                return;
            default:
                if (popup.callback != null) {
                    InnerActivity activity = popup.callback.activity;
                    activity.A = false;
                    if (activity.a != null && !activity.a.isPlaying()) {
                        activity.a.start();
                    }
                }
                popup.dismiss();
        }
    }
}
