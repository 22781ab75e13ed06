/*
 * When the media popup's dialog is cancelled, resets the host activity's A flag and restarts
 * activity.a if it is not playing. It then dismisses the popup whether or not a callback is set.
 */
package com.tp.ads;

import android.content.DialogInterface;

import com.tp.adx.sdk.ui.InnerActivity;

/** @noinspection ALL*/
public final class PopupCancelListener implements DialogInterface.OnCancelListener {
   public final InnerMediaPopup popup;

   public PopupCancelListener(InnerMediaPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      if (this.popup.callback != null) {
         InnerActivity activity = this.popup.callback.activity;

         activity.A = false;
         // 恢复视频播放
         if (activity.a != null && !activity.a.isPlaying()) {
            activity.a.start();
         }
      }

      this.popup.dismiss();
   }
}
