/*
 * Runs once after the next layout of a splash ad's container and reports either a timeout or the
 * first impression. It follows the native listener, using splashMgr.a(splashMgr.o) for the timeout
 * check and the A flag to block repeat impressions. It also fires OM SDK loaded and impression
 * events on the session in splashMgr.k, and it takes the VAST config from splashMgr.d().
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings("ALL")
public final class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerSplashMgr splashMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public SplashLayoutListener(InnerSplashMgr splashMgr, ViewTreeObserver observer, ViewGroup container) {
        this.splashMgr = splashMgr;
        this.observer = observer;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first means later layout passes never run this again.
        if (this.observer.isAlive()) {
            this.observer.removeOnGlobalLayoutListener(this);
        }

        if (this.splashMgr.a(this.splashMgr.o)) { // splash 广告的超时判断
            Log.v("InnerSDK", "adx native time out");
            if (splashMgr.p != null && splashMgr.p.getVastVideoConfig() != null) {
                // 超时避免重复
                HashSet errorUrls = new HashSet();

                // Duplicate error URLs merge in the set and empty ones are dropped, so each
                // distinct tracker is reported once with code 900.
                for (Iterator iterator = this.splashMgr.p.getVastVideoConfig().getErrorTrackers().iterator(); iterator.hasNext(); ) {
                    VastTracker tracker = (VastTracker) iterator.next();
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        errorUrls.add(tracker.getContent());
                    }

                }

                TrackingNotifier.trackErrors(errorUrls, "900", VastManager.getVastNetworkMediaUrl(this.splashMgr.p.getVastVideoConfig()));
            }

        } else {
            // 防止上报多次
            Log.i("InnerSDK", "mIsShowing = " + splashMgr.A);
            if (!splashMgr.A) {
                // A is set before the branch, so the custom-impression path below also counts as
                // the one report.
                splashMgr.A = true;
                if (!InnerImpressionUtils.isDefaultImpressionSetting(splashMgr.m)) { // 自定义上报
                    splashMgr.a(this.container);
                    return;
                }

                // Only the default path stores the container in B.
                splashMgr.B = this.container;
                AdSession adSession = splashMgr.k;
                if (adSession != null) {
                    try {
                        // loaded must come before impressionOccurred on the same AdEvents, and any
                        // exception is swallowed so the remaining reports still run.
                        AdEvents adEvents = AdEvents.createAdEvents(adSession);
                        adEvents.loaded();
                        adEvents.impressionOccurred();
                    } catch (Exception ignored) {
                    }
                }

                if (splashMgr.n != null) {
                    splashMgr.n.sendShowEndAd(1);
                }

                VastStateManager.getInstance().onImpression(splashMgr.d());
                // 显示链接上报
                TrackingNotifier.trackImpressions(splashMgr.o, splashMgr.n, VastManager.getVastNetworkMediaUrl(splashMgr.d()));
                Log.i("InnerSDK", "onShown");
                if (splashMgr.e != null) {
                    splashMgr.e.onAdImpression();
                }
            }
        }
    }
}
