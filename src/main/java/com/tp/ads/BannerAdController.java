/*
 * Runs one of several deferred steps for an ad screen, chosen by the kind given at construction,
 * always reading and writing that screen's fields. Kind 0 starts an Open Measurement session,
 * kinds 1 and 2 reveal the countdown and close controls, kind 3 counts visible ticks until an
 * impression is due, and every other kind fills in and schedules the second end card. Kind 3
 * re-posts itself while the screen is paused and, once the count is met, posts kind 1 to the main
 * thread, so instances of this class drive each other.
 */
package com.tp.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.common.CommonTasks$$ExternalSyntheticLambda0;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView$$ExternalSyntheticLambda1;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

import handlers.EndCardCallback;

public final class BannerAdController implements Runnable {
    /**
     * Selects the branch of run; values above 3 and negative values all reach the end card branch.
     */
    public final int kind;
    public final InnerActivity activity;

    public BannerAdController(InnerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InnerActivity inner = activity;
                try {
                    if (!inner.skipAdSession && inner.vastVideoConfig != null) {
                        // An empty disk media file URL makes the session a native display one;
                        // otherwise it is a video session and its media events are handed to the
                        // media view.
                        boolean isUseNative = TextUtils.isEmpty(inner.vastVideoConfig.getDiskMediaFileUrl());
                        AdSession session = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), inner.vastVideoConfig.getViewabilityVendors(), null, isUseNative ? CreativeType.NATIVE_DISPLAY : CreativeType.VIDEO);
                        inner.adSession = session;
                        // A null session leaves adEvents and mediaEvents unset, and nothing else
                        // is reported.
                        if (session != null) {
                            inner.adEvents = AdEvents.createAdEvents(session);
                            MediaEvents createMediaEvents = MediaEvents.createMediaEvents(inner.adSession);
                            inner.mediaEvents = createMediaEvents;
                            if (!isUseNative) {
                                TPInnerMediaView tPInnerMediaView = inner.mediaView;
                                if (tPInnerMediaView != null) {
                                    tPInnerMediaView.setMediaEvent(inner.adSession, createMediaEvents);
                                }
                            }
                            // The container and friendly obstructions are registered before start,
                            // and loaded is sent only after start; video sessions pass the skip
                            // offset along with the loaded event.
                            inner.adSession.registerAdView(inner.adContainer);
                            inner.addFriendlyObstructions();
                            inner.adSession.start();
                            AdEvents adEvents = inner.adEvents;
                            if (adEvents != null) {
                                if (isUseNative) {
                                    adEvents.loaded();
                                } else {
                                    adEvents.loaded(new VastProperties(inner.skipOffset, true));
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure is only logged, so fields assigned before it, such as adSession,
                    // keep their values.
                    Log.d("InnerSDK", "setupAdSession failed", e);
                }
                break;
            case 1:
                InnerActivity inner1 = activity;
                // Reveals the controls only if neither the countdown nor the skip view is already
                // shown.
                if (inner1.countdownView.getVisibility() == View.GONE && inner1.skipView.getVisibility() == View.GONE) {
                    inner1.countdownView.setVisibility(View.VISIBLE);
                    inner1.closeView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                InnerActivity inner2 = activity;
                Log.i("InnerSDK", "valid count  = " + InnerImpressionUtils.getValidCount(inner2.impressionConfig));
                // Unlike kind 3, this compares the current count without incrementing it.
                if (inner2.visibleCount >= InnerImpressionUtils.getValidCount(inner2.impressionConfig)) {
                    inner2.countdownView.setVisibility(View.VISIBLE);
                    inner2.closeView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                checkVisible();
                break;
            default:
                InnerActivity inn = activity;
                InnerSecondEndCardView view = inn.secondEndCardView;
                String imageUrl = inn.secondEndCardIconUrl;
                String text = inn.secondEndCardTitle;
                int delta = inn.secondEndCardDelay;
                int scaleRatio = inn.secondEndCardScale;
                int fontSize = inn.secondEndCardFontSize;
                int delayType = inn.secondEndCardDelayType;
                int delayGravity = inn.secondEndCardDelayGravity;
                EndCardCallback callback = new EndCardCallback(this, 7);
                InnerImageLoader.getInstance().loadImage(view.iconView, imageUrl);
                view.titleView.setText(text);
                view.listener = callback;
                View contentLayout = view.contentLayout;
                // Scales the content by a percentage: 150 turns a 200 by 100 box into 300 by 150,
                // while 100, zero and negative values leave it as it is.
                if (scaleRatio != 100 && scaleRatio > 0 && contentLayout != null) {
                    ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                    if (layoutParams != null) {
                        float ratio = scaleRatio / 100.0F;
                        int width = layoutParams.width;
                        int height = layoutParams.height;
                        layoutParams.width = (int) (width * ratio);
                        layoutParams.height = (int) (ratio * height);
                    }
                }
                CommonTasks$$ExternalSyntheticLambda0 delayedTask = new CommonTasks$$ExternalSyntheticLambda0(view, 10);
                // The delay is in seconds, so 3 waits 3000 ms; posting the task and adding it to
                // pendingTasks happen together under the view's lock.
                long actualDelay = delta * 1000;
                synchronized (view) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(delayedTask, actualDelay);
                    view.pendingTasks.add(delayedTask);
                }
                // The font size never drops below 22: 16 becomes 22, while 30 stays 30.
                view.titleView.setTextSize(Math.max(fontSize, 22));
                View buttonLayout = view.buttonLayout;
                Button actionButton = view.actionButton;
                if (buttonLayout != null && actionButton != null && buttonLayout.getParent() != null && buttonLayout.getParent() instanceof RelativeLayout) {
                    int parentWidth = ((RelativeLayout) buttonLayout.getParent()).getWidth();
                    // A parent width of zero skips the button setup on the main thread entirely.
                    if (parentWidth != 0) {
                        InnerTaskManager.getInstance().runOnMainThread(new InnerSecondEndCardView$$ExternalSyntheticLambda1(view, delayType, actionButton, parentWidth, buttonLayout, delayGravity));
                    }
                }
                break;
        }
    }


    /**
     * Counts one tick per unpaused run; with a valid count of 3, the third unpaused run fires the
     * impression trackers and the listener, then posts kind 1 so that the countdown and close
     * controls appear.
     */
    private void checkVisible() {
        InnerActivity inner = activity;

        // With checks disabled the chain stops here and nothing is rescheduled.
        if (!inner.visibleCheckEnabled) {
            return;
        }
        if (!inner.isPaused) {
            final InnerActivity inn = inner;
            inn.visibleCount += 1;
            Log.i("InnerSDK", "valid count  = " + InnerImpressionUtils.getValidCount(inner.impressionConfig));
            if (inn.visibleCount >= InnerImpressionUtils.getValidCount(inner.impressionConfig)) {
                VastImpressionTracker.getInstance().trackImpression(inn.vastVideoConfig);
                TrackingNotifier.trackImpressions(inn.bidInfo, inn.eventTracker, VastManager.getVastNetworkMediaUrl(inn.vastVideoConfig));
                TPInnerAdListener adListener = inn.adListener;
                if (null != adListener) {
                    adListener.onAdImpression();
                }
                InnerTaskManager.getInstance().runOnMainThread(new BannerAdController(inn, 1));
            } else {
                // Below the threshold, the activity schedules the next check itself.
                inner.scheduleVisibleCheck();
            }
        } else {
            InnerLog.v("InnerSDK", "checkVisible:");
            // While paused the tick is not counted; this task is re-posted a second later and
            // recorded in pendingTasks under the activity's lock.
            final BannerAdController activityTask = new BannerAdController(inner, 3);
            synchronized (inner) {
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(activityTask, 1000L);
                inner.pendingTasks.add(activityTask);
            }
        }
    }
}
