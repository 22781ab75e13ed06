/*
 * Runs once after the next layout of a native ad's container and either reports a timeout or
 * records the impression. When nativeMgr.a(nativeMgr.n) is true, the VAST error trackers are
 * reported with code 900. Otherwise the v flag lets only the first call report, and non-default
 * impression settings hand the container to nativeMgr.a instead of reporting here.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;
import java.util.Iterator;

/** @noinspection ALL*/
public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final InnerNativeMgr nativeMgr;
   public final ViewTreeObserver observer;
   public final ViewGroup container;

   public NativeLayoutListener(InnerNativeMgr nativeMgr, ViewTreeObserver observer, ViewGroup container) {
      this.nativeMgr = nativeMgr;
      this.observer = observer;
      this.container = container;
   }

   @Override
   public final void onGlobalLayout() {
      // Unregistering first keeps later layout passes from calling this listener again.
      if (this.observer.isAlive()) {
         this.observer.removeOnGlobalLayoutListener(this);
      }

      if (this.nativeMgr.a(this.nativeMgr.n)) {
         Log.v("InnerSDK", "adx native time out");
         if (nativeMgr.o != null && nativeMgr.o.getVastVideoConfig() != null) {
            // 超时避免重复
            HashSet errorUrls = new HashSet();

            // The HashSet merges trackers that share a URL so each URL is reported once, and blank
            // trackers are skipped.
            for(Iterator iterator = this.nativeMgr.o.getVastVideoConfig().getErrorTrackers().iterator(); iterator.hasNext(); ) {
               VastTracker tracker = (VastTracker)iterator.next();
               if (!TextUtils.isEmpty(tracker.getContent())) {
                  errorUrls.add(tracker.getContent());
               }

            }

            TrackingNotifier.trackErrors(errorUrls, "900", VastManager.getVastNetworkMediaUrl(this.nativeMgr.o.getVastVideoConfig()));
         }

      } else {
         Log.i("InnerSDK", "mIsShowing = " + this.nativeMgr.v);
         if (!this.nativeMgr.v) {
            this.nativeMgr.v = true;
            // This path returns without the show task, VAST impression, tracking or onAdImpression
            // below.
            if (!InnerImpressionUtils.isDefaultImpressionSetting(this.nativeMgr.l)) {// 自定义上报
               this.nativeMgr.a(this.container);
               return;
            }

            // The container is stored in w before NativeShowTask is posted to the main thread.
            this.nativeMgr.w = this.container;
            InnerTaskManager.getInstance().runOnMainThread(new NativeShowTask(this.nativeMgr, 20));
            if (this.nativeMgr.m != null) {
               this.nativeMgr.m.sendShowEndAd(1);
            }
            // The video object may be absent for native ads without video.
            if (this.nativeMgr.o != null) {
               // When o is set but has no VAST video config, onImpression receives null.
               VastStateManager.getInstance().onImpression(this.nativeMgr.o.getVastVideoConfig());
            }
            // show track
            TrackingNotifier.trackImpressions(this.nativeMgr.n, this.nativeMgr.m, this.nativeMgr.o != null ? VastManager.getVastNetworkMediaUrl(this.nativeMgr.o.getVastVideoConfig()) : null);

            Log.i("InnerSDK", "onShown");
            // onAdImpression fires last, after all the tracking calls above have been issued.
            if (this.nativeMgr.e != null) {
               this.nativeMgr.e.onAdImpression();
            }

         }
      }
   }
}
