/*
 * Builds and starts an OM SDK ad session for a native ad held by InnerNativeMgr. It scans the
 * event trackers in nativeMgr.p for verification script data. It picks a video or native-display
 * creative type from whether nativeMgr.o has a VAST video config, then stores the session and its
 * event objects back into nativeMgr. Any failure, including a malformed tracker URL, is caught and
 * logged, and fields already assigned keep their values.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.common.GlobalInner;

import java.net.URL;
import java.util.Iterator;

/** @noinspection ALL*/
public final class AdSessionSetupTask implements Runnable {
   public final InnerNativeMgr nativeMgr;

   public AdSessionSetupTask(InnerNativeMgr nativeMgr) {
      this.nativeMgr = nativeMgr;
   }

   @Override
   public final void run() {
      try {
         URL url = null;
         String verificationParameters = null;
         String vendorKey = null;
         if (this.nativeMgr.p.getEventTrackers() != null) {
            Iterator iterator = this.nativeMgr.p.getEventTrackers().iterator();

            while(iterator.hasNext()) {
               TPNativeInfo.EventTracker tracker = (TPNativeInfo.EventTracker)iterator.next();
               // Only trackers with event 555, method 2 and a non-empty URL qualify. When several
               // match, the last one's URL wins, and its ext replaces the parameters only when
               // that ext is non-null.
               if (tracker.getEvent() == 555 && tracker.getMethod() == 2 && !TextUtils.isEmpty(tracker.getUrl())) {
                  url = new URL(tracker.getUrl());
                  TPNativeInfo.EventTracker.Ext ext = tracker.getExt();
                  if (ext != null) {
                     verificationParameters = ext.getVerification_parameters();
                     vendorKey = ext.getVendorkey();
                  }
               }
            }
         }

         boolean isVideo = false;
         if (this.nativeMgr.o.getVastVideoConfig() != null) {
            isVideo = true;
         }

         CreativeType creativeType = isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY;
         // url, verificationParameters and vendorKey may all still be null here when no tracker
         // matched, and the call receives them as they are.
         AdSession adSession = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), url, verificationParameters, vendorKey, null, creativeType);
         nativeMgr.i = adSession;
         if (adSession != null) {
            nativeMgr.j = AdEvents.createAdEvents(nativeMgr.i);
            if (isVideo) {
               nativeMgr.k = MediaEvents.createMediaEvents(nativeMgr.i);
               if (nativeMgr.r != null) {
                  nativeMgr.r.setMediaEvent(nativeMgr.i, nativeMgr.k);
               }
            }

            // MediaEvents is created and handed to nativeMgr.r before start(), and loaded is
            // signalled only after start().
            nativeMgr.i.start();
            if (nativeMgr.j != null) {
               if (isVideo) {
                  nativeMgr.j.loaded(new VastProperties(null, false));
               } else {
                  nativeMgr.j.loaded();
               }
            }

         }
      } catch (Throwable e) {
         Log.d("InnerSDK", "setupAdSession failed", e);
      }
   }
}
