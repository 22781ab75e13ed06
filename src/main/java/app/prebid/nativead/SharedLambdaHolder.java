/*
 * Lets a single object stand in for many unrelated callback interfaces by storing a receiver in
 * target and forwarding each callback to it. Methods that switch on classId pick both the body to
 * run and the type target is cast to. Every other method ignores classId and casts target
 * directly, so a holder built with the wrong type fails only when that callback fires. The bodies
 * that do the work report paid-event earnings, fire impressions and MRAID exposure updates on
 * visibility changes, turn a parsed VAST result into video and end-card creative models, gate
 * banner refreshes, and collect raw data text from jsoup nodes. Both fields are final and set
 * once, so a holder keeps one role for its lifetime.
 */
package app.prebid.nativead;

import android.app.usage.UsageStatsManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.Display;

import androidx.collection.SieveCache$$ExternalSyntheticOutline0;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ads.BannerRefreshListener;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;
import io.appmetrica.analytics.impl.d2;
import io.appmetrica.analytics.impl.v2;
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager;
import io.weldero.mobile.core.utils.LogUtils;
import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.random.Random;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.api.data.AdFormat;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.mediation.MediationBannerAdUnit;
import org.prebid.mobile.api.rendering.BannerViewCustomMute;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.custom.core.CustomBidLoader;
import org.prebid.mobile.rendering.bidding.loader.BidLoader;
import org.prebid.mobile.rendering.errors.VastParseError;
import org.prebid.mobile.rendering.loading.TransactionManager;
import org.prebid.mobile.rendering.models.CreativeModel;
import org.prebid.mobile.rendering.models.CreativeModelMakerBids;
import org.prebid.mobile.rendering.models.CreativeModelsMaker;
import org.prebid.mobile.rendering.models.CreativeModelsMakerVast;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.models.TrackingEvent$Events;
import org.prebid.mobile.rendering.models.internal.VastExtractorResult;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.networking.tracking.TrackingManager;
import org.prebid.mobile.rendering.parser.AdResponseParserBase;
import org.prebid.mobile.rendering.parser.AdResponseParserVast;
import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.utils.helpers.RefreshTriggered;
import org.prebid.mobile.rendering.utils.helpers.Utils;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;
import org.prebid.mobile.rendering.video.OmEventTracker;
import org.prebid.mobile.rendering.video.VideoAdEvent$Event;
import org.prebid.mobile.rendering.video.VideoCreative;
import org.prebid.mobile.rendering.video.VideoCreativeModel;
import org.prebid.mobile.rendering.video.vast.Ad;
import org.prebid.mobile.rendering.video.vast.AdVerifications;
import org.prebid.mobile.rendering.video.vast.BaseId;
import org.prebid.mobile.rendering.video.vast.BaseValue;
import org.prebid.mobile.rendering.video.vast.ClickTracking;
import org.prebid.mobile.rendering.video.vast.Companion;
import org.prebid.mobile.rendering.video.vast.Creative;
import org.prebid.mobile.rendering.video.vast.Extension;
import org.prebid.mobile.rendering.video.vast.Extensions;
import org.prebid.mobile.rendering.video.vast.Impression;
import org.prebid.mobile.rendering.video.vast.InLine;
import org.prebid.mobile.rendering.video.vast.Tracking;
import org.prebid.mobile.rendering.views.VolumeControlView;
import org.prebid.mobile.rendering.views.base.BaseAdView;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;
import org.prebid.mobile.rendering.views.webview.mraid.JsExecutor;

import yads.bw0;
import yads.e73;
import yads.ik1;
import yads.km;
import yads.kz;
import yads.me2;
import yads.mf1;
import yads.mx0;
import yads.op2;
import yads.ph3;
import yads.qp;
import yads.qv2;
import yads.sx0;
import yads.t31;
import yads.ta0;
import yads.tu0;
import yads.uh3;
import yads.vk1;
import yads.wk1;
import yads.wn0;
import yads.wy0;
import yads.xk3;
import yads.yj2;

/* Shared lambda holder; the class id selects which body runs. */
public final class SharedLambdaHolder implements OnPaidEventListener, ActivationBarrierCallback, FunctionWithThrowable, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, NodeVisitor, BidLoader.BidRefreshListener, RefreshTriggered, CreativeVisibilityTracker.VisibilityTrackerListener, VolumeControlView.VolumeControlListener, EventForwardingLocalBroadcastReceiver.EventForwardingBroadcastListener, yj2, xk3, op2, ta0, kz, qp, wy0, t31, ph3, vk1, mf1 {

    /**
     * Read only by apply, onPaidEvent, onVisibilityChanged and handleRefresh; any value not
     * matched by a case in those switches falls through to that method's default body.
     */
    public final int classId;

    /**
     * Receiver for every forwarded call; its runtime type must match the cast in whichever method
     * runs, for example a StringBuilder for head or an HTMLCreative for onVisibilityChanged with
     * classId 12.
     */
    public final Object target;

    /**
     * Stores both values without checks; a target of the wrong type surfaces as a
     * ClassCastException only when the matching callback is invoked.
     */
    public SharedLambdaHolder(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Like the other single-cast callbacks below, this ignores classId; target must be a km.
     */
    @Override
    public final void e() {
        qv2.a((km) this.target);
    }

    @Override
    public final int a(Object obj) {
        // Returns wk1.a's result unchanged; obj must be an ik1 and target an mx0.
        return wk1.a((mx0) this.target, (ik1) obj);
    }

    public final void a(Display display) {
        ((uh3) this.target).a(display);
    }

    @Override
    public final long a(long j) {
        // Passes the long through and returns bw0's answer unchanged.
        return ((bw0) this.target).a(j);
    }

    @Override
    public final void a(Drawable drawable) {
        // Calls the static tu0.a with target as its first argument rather than calling an instance
        // method on it.
        tu0.a((tu0) this.target, drawable);
    }

    @Override
    public final Object apply(Object obj) {
        // Each case pairs a target type with an argument type; a mismatch on either side throws
        // ClassCastException.
        switch (this.classId) {
            case 3:
                // classId 3: target is a d2 and the argument a UsageStatsManager.
                return v2.$r8$lambda$k1ZaPN9umr7mfX9oYMzBVeloCHE((d2) this.target, (UsageStatsManager) obj);
            case 4:
                // classId 4: target and first argument share the location u_2 type, and obj must
                // be a LocationManager.
                return io.appmetrica.analytics.location.impl.u_2.a((io.appmetrica.analytics.location.impl.u_2) this.target, (LocationManager) obj);
            default:
                // Every other classId, including the ones used by the other switches, lands here
                // and expects an sx0 target and an e73 argument.
                return ((sx0) this.target).a((e73) obj);
        }
    }

    /**
     * Appends the raw data of data, comment and CDATA nodes to the shared StringBuilder on entry
     * to each node; all other node kinds, such as elements and plain text, add nothing, and the
     * depth argument is unused.
     */
    @Override
    public final void head(Node node, int i) {
        // The builder is shared across the whole traversal, so text from successive nodes is
        // concatenated in document order with no separators.
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).getData());
        } else if (node instanceof CDataNode) {
            sb.append(((CDataNode) node).text());
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((wn0) this.target).a((me2) obj);
    }

    /**
     * Forwards the broadcast action string unchanged; any filtering of actions happens in
     * BaseAdView.
     */
    @Override
    public final void onEvent(String action) {
        ((BaseAdView) this.target).handleBroadcastAction(action);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Both bodies convert micros to a currency amount the same way and differ only in target
        // type and in case 0 also logging the raw AdValue.
        switch (this.classId) {
            case 0:
                PrebidInterstitialAd prebidInterstitialAd = (PrebidInterstitialAd) this.target;
                LogUtils logUtils = LogUtils.INSTANCE;
                logUtils.d("adValue Prebid Interstitial :" + adValue);
                // Micros are millionths of the currency unit, so 2500000 micros becomes 2.5 in the
                // Earning built below.
                long valueMicros = adValue.getValueMicros();
                // When LogUtils reports debug mode the reported amount is replaced by a random
                // value in [0, 1000000) micros, which is always less than 1.0 after division.
                if (logUtils.isDebug()) {
                    valueMicros = Random.Default.nextLong(0, 1000000);
                }
                // Reports under Metrics.Est_Earning with the currency code from the same AdValue,
                // so the amount and currency always come from one event.
                prebidInterstitialAd.updateReportNet(Metrics.Est_Earning, new Earning((((double) valueMicros) / 1.0E6d), adValue.getCurrencyCode()));
                return;
            default:
                // Any classId other than 0 treats target as a PrebidNativeAdWrapper; the AdValue
                // is not logged on this path.
                PrebidNativeAdWrapper prebidNativeAdWrapper = (PrebidNativeAdWrapper) this.target;
                long valueMicros2 = adValue.getValueMicros();
                if (LogUtils.INSTANCE.isDebug()) {
                    valueMicros2 = Random.Default.nextLong(0, 1000000);
                }
                prebidNativeAdWrapper.updateReportNet(Metrics.Est_Earning, new Earning((((double) valueMicros2) / 1.0E6d), adValue.getCurrencyCode()));
                return;
        }
    }

    @Override
    public final void onWaitFinished() {
        // Takes no argument; J5.a receives only the target captured at construction.
        J5.a((J5) this.target);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // target must be the GoogleMobileAdsConsentManager that requested the form; the loaded
        // form is passed on with it.
        GoogleMobileAdsConsentManager.$r8$lambda$2o7kocPPmhPPQ7SgFgIRXaENJRc((GoogleMobileAdsConsentManager) this.target, consentForm);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Expects a different target type than onConsentFormLoadSuccess, the completion listener
        // rather than the manager, so one holder serves only one of these two callbacks unless its
        // target implements both types.
        GoogleMobileAdsConsentManager.$r8$lambda$e9ywUfUMClSQj909ptFx6A2XwzQ((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) this.target, formError);
    }

    /**
     * Intentionally empty: head already captured each node's text on entry, so doing anything here
     * would duplicate it.
     */
    @Override
    public final void tail(Node node, int i) {
    }

    @Override
    public final void onVisibilityChanged(VisibilityTrackerResult visibilityTrackerResult) {
        // classId 12 handles HTML creatives; every other value treats target as a VideoCreative.
        switch (this.classId) {
            case 12:
                HTMLCreative hTMLCreative = (HTMLCreative) target;
                boolean shouldFireImpression = visibilityTrackerResult.shouldFireImpression;
                boolean isVisible = visibilityTrackerResult.isVisible;
                ViewExposure viewExposure = visibilityTrackerResult.viewExposure;
                // An impression needs both flags; a visible result without shouldFireImpression
                // still updates focus and exposure below but tracks nothing.
                if (shouldFireImpression && isVisible) {
                    LogUtil.print(3, "HTMLCreative", "Impression fired");
                    hTMLCreative.model.trackDisplayAdEvent(TrackingEvent$Events.IMPRESSION);
                }
                PrebidWebViewBase prebidWebViewBase = (PrebidWebViewBase) hTMLCreative.creativeView;
                // Window focus follows visibility on every callback, whether or not an impression
                // fired.
                prebidWebViewBase.onWindowFocusChanged(isVisible);
                WebViewBase webViewBase = prebidWebViewBase.currentWebViewBase;
                // Exposure is pushed to the page only when a web view with an MRAID interface
                // exists; otherwise the callback ends after the focus update.
                if (webViewBase != null && webViewBase.getMRAIDInterface() != null) {
                    JsExecutor jsExecutor = prebidWebViewBase.currentWebViewBase.getMRAIDInterface().jsExecutor;
                    jsExecutor.getClass();
                    String exposure = viewExposure.toString();
                    // Skips the script call when the exposure text matches the last value sent, so
                    // repeated callbacks with unchanged exposure do not flood the page with
                    // identical onExposureChange events.
                    if (!TextUtils.equals(exposure, jsExecutor.mraidVariableContainer.currentExposure)) {
                        jsExecutor.evaluateMraidScript(String.format("mraid.onExposureChange('%1$s');", new Object[]{exposure}));
                        // Caches the sent value only after the script is issued, so the next
                        // comparison is against what the page was last told.
                        jsExecutor.mraidVariableContainer.currentExposure = exposure;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Video creatives fire one impression and then drop their tracker.
                VideoCreative videoCreative = (VideoCreative) target;
                if (visibilityTrackerResult.isVisible && visibilityTrackerResult.shouldFireImpression) {
                    videoCreative.model.trackVideoEvent(VideoAdEvent$Event.AD_IMPRESSION);
                    // Stopping and clearing the tracker after the first impression ensures
                    // AD_IMPRESSION is tracked only once per creative.
                    videoCreative.creativeVisibilityTracker.stopVisibilityCheck();
                    videoCreative.creativeVisibilityTracker = null;
                    return;
                }
                return;
        }
    }

    /**
     * Builds a video creative model, plus an end-card model when a companion ad is chosen, from a
     * two-parser VAST result and hands them to the transaction manager; every failure path reports
     * through the listener instead of returning a value.
     */
    public void onResult(VastExtractorResult vastExtractorResult) {
        CreativeModelMakerBids creativeModelMakerBids = (CreativeModelMakerBids) this.target;
        TransactionManager transactionManager = creativeModelMakerBids.listener;
        String loadIdentifier = vastExtractorResult.loadIdentifier;
        AdException adException = vastExtractorResult.adException;
        // An extraction error short-circuits everything and is passed to the transaction manager
        // unchanged.
        if (adException != null) {
            transactionManager.notifyListenerError(adException);
            return;
        }
        // Each result gets a fresh maker that reports to the same transaction manager, carrying
        // over the bid maker's viewable URL.
        CreativeModelsMakerVast creativeModelsMakerVast = new CreativeModelsMakerVast(loadIdentifier, transactionManager);
        creativeModelsMakerVast.viewableUrl = creativeModelMakerBids.viewableUrl;
        AdUnitConfiguration adUnitConfiguration = creativeModelMakerBids.adConfiguration;
        AdResponseParserBase[] adResponseParserBaseArr = vastExtractorResult.vastResponseParserArray;
        // Both null checks here run before any parser is touched, so configuration and parser
        // problems are reported as plain messages rather than exceptions.
        if (adUnitConfiguration == null) {
            creativeModelsMakerVast.notifyErrorListener("Successful ad response but has a null config to continue ");
            return;
        }
        creativeModelsMakerVast.adConfiguration = adUnitConfiguration;
        if (adResponseParserBaseArr == null) {
            creativeModelsMakerVast.notifyErrorListener("Parsers results are null.");
        } else if (adResponseParserBaseArr.length != 2) {
            creativeModelsMakerVast.notifyErrorListener("2 VAST result parsers are required");
        } else {
            AdResponseParserVast rootVastParser = (AdResponseParserVast) adResponseParserBaseArr[0];
            creativeModelsMakerVast.rootVastParser = rootVastParser;
            AdResponseParserVast latestVastWrapperParser = (AdResponseParserVast) adResponseParserBaseArr[1];
            creativeModelsMakerVast.latestVastWrapperParser = latestVastWrapperParser;
            if (rootVastParser == null || latestVastWrapperParser == null) {
                creativeModelsMakerVast.notifyErrorListener("One of parsers is null.");
                return;
            }
            // The catch below turns any exception in model building into an error report,
            // including an empty ads list, a non-numeric companion size or an over-long video.
            try {
                // These three calls come before the loops below that read the root parser's
                // trackings, impressions and clickTrackings lists, so their order relative to
                // those loops matters.
                rootVastParser.getAllTrackings(rootVastParser);
                AdResponseParserVast adResponseParserVast3 = creativeModelsMakerVast.rootVastParser;
                adResponseParserVast3.getImpressions(adResponseParserVast3);
                AdResponseParserVast adResponseParserVast4 = creativeModelsMakerVast.rootVastParser;
                adResponseParserVast4.getClickTrackings(adResponseParserVast4);
                AdResponseParserVast adResponseParserVast5 = creativeModelsMakerVast.rootVastParser;
                adResponseParserVast5.getClass();
                // Only the first ad is used; an empty list throws here and is caught below.
                Ad ad = (Ad) adResponseParserVast5.vast.ads.get(0);
                InLine inLine;
                BaseValue baseValue;
                // The error URL stays null when the ad, its inline element or its error value is
                // missing.
                String errorUrl = (ad == null || (inLine = ad.inline) == null || (baseValue = inLine.error) == null) ? null : baseValue.value;
                AdResponseParserVast adResponseParserVast6 = creativeModelsMakerVast.rootVastParser;
                // Click-through comes from the root parser, while duration and skip offset come
                // from the latest wrapper, so one model mixes values from both documents.
                String clickThroughUrl = adResponseParserVast6.getClickThroughUrl(adResponseParserVast6);
                AdResponseParserVast adResponseParserVast7 = creativeModelsMakerVast.latestVastWrapperParser;
                String videoDuration = adResponseParserVast7.getVideoDuration(adResponseParserVast7);
                AdResponseParserVast adResponseParserVast8 = creativeModelsMakerVast.latestVastWrapperParser;
                String skipOffset = adResponseParserVast8.getSkipOffset(adResponseParserVast8);
                AdResponseParserVast adResponseParserVast9 = creativeModelsMakerVast.rootVastParser;
                AdResponseParserVast adResponseParserVast10 = creativeModelsMakerVast.latestVastWrapperParser;
                adResponseParserVast9.getClass();
                // Verifications are read from the latest wrapper's first ad, not the root's.
                Ad wrapperAd = (Ad) adResponseParserVast10.vast.ads.get(0);
                // Verifications come from the inline element first, then from the first extension that has them.
                AdVerifications adVerifications = null;
                if (wrapperAd != null) {
                    InLine wrapperInLine = wrapperAd.inline;
                    if (wrapperInLine != null) {
                        adVerifications = wrapperInLine.adVerifications;
                        if (adVerifications == null) {
                            Extensions extensions = wrapperInLine.extensions;
                            if (extensions != null) {
                                ArrayList extensionList = extensions.extensions;
                                if (extensionList != null) {
                                    for (Object extension : extensionList) {
                                        adVerifications = ((Extension) extension).adVerifications;
                                        if (adVerifications != null) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Enforces the ad unit's limit, which is stored in seconds: with maxVideoDuration
                // 30 the limit is 30000 ms, and a duration that getMsFrom turns into 45000 ms
                // throws VastParseError, which the catch reports as "Video failed: ...".
                long videoDurationMs = Utils.getMsFrom(videoDuration);
                AdUnitConfiguration adUnitConfiguration2 = creativeModelsMakerVast.adConfiguration;
                if (adUnitConfiguration2 != null) {
                    int maxVideoDurationSeconds = adUnitConfiguration2.maxVideoDuration;
                    long maxVideoDurationMs = (long) (maxVideoDurationSeconds * 1000);
                    if (videoDurationMs > maxVideoDurationMs) {
                        throw new VastParseError(SieveCache$$ExternalSyntheticOutline0.m(SieveCache$$ExternalSyntheticOutline0.m("Video duration can't be more then ad unit max video duration: ", maxVideoDurationMs, " (current duration: "), videoDurationMs, ")"));
                    }
                }
                // The result always holds the video model first; an end-card model, if any, is
                // appended after it.
                CreativeModelsMaker.Result result = new CreativeModelsMaker.Result();
                TrackingManager trackingManager = TrackingManager.getInstance();
                OmEventTracker omEventTracker = new OmEventTracker();
                VideoCreativeModel videoCreativeModel = new VideoCreativeModel(trackingManager, omEventTracker, creativeModelsMakerVast.adConfiguration);
                // A new map per model, so event URLs from earlier results never leak into this
                // one.
                videoCreativeModel.videoEventUrls = new HashMap();
                AdResponseParserVast adResponseParserVast11 = creativeModelsMakerVast.latestVastWrapperParser;
                videoCreativeModel.mediaUrl = adResponseParserVast11.getMediaFileUrl(adResponseParserVast11);
                videoCreativeModel.mediaDuration = Utils.getMsFrom(videoDuration);
                videoCreativeModel.skipOffset = Utils.getMsFrom(skipOffset);
                videoCreativeModel.adVerifications = adVerifications;
                String adId = ((Ad) creativeModelsMakerVast.rootVastParser.vast.ads.get(0)).id;
                videoCreativeModel.width = creativeModelsMakerVast.latestVastWrapperParser.getWidth();
                videoCreativeModel.height = creativeModelsMakerVast.latestVastWrapperParser.getHeight();
                videoCreativeModel.viewableUrl = creativeModelsMakerVast.viewableUrl;
                // Every event gets an entry, possibly an empty list: for each event, root
                // trackings whose event name equals EVENT_MAPPING at that event's ordinal are
                // collected, so two trackings matching one event give a two-URL list.
                for (VideoAdEvent$Event event : VideoAdEvent$Event.values()) {
                    HashMap videoEventUrls = videoCreativeModel.videoEventUrls;
                    Iterator trackingIterator = creativeModelsMakerVast.rootVastParser.trackings.iterator();
                    ArrayList eventTrackingUrls = new ArrayList();
                    while (trackingIterator.hasNext()) {
                        Tracking tracking = (Tracking) trackingIterator.next();
                        if (tracking.event.equals(AdResponseParserVast.Tracking.EVENT_MAPPING[event.ordinal()])) {
                            eventTrackingUrls.add(tracking.value);
                        }
                    }
                    videoEventUrls.put(event, eventTrackingUrls);
                }
                ArrayList impressionUrls = new ArrayList();
                Iterator impressionIterator = creativeModelsMakerVast.rootVastParser.impressions.iterator();
                while (impressionIterator.hasNext()) {
                    impressionUrls.add(((Impression) impressionIterator.next()).value);
                }
                // Overwrites whatever the loop above stored for AD_IMPRESSION with the root
                // parser's impression URLs; AD_CLICK and AD_ERROR are replaced the same way below.
                videoCreativeModel.videoEventUrls.put(VideoAdEvent$Event.AD_IMPRESSION, impressionUrls);
                ArrayList clickTrackingUrls = new ArrayList();
                Iterator clickTrackingIterator = creativeModelsMakerVast.rootVastParser.clickTrackings.iterator();
                while (clickTrackingIterator.hasNext()) {
                    clickTrackingUrls.add(((ClickTracking) clickTrackingIterator.next()).value);
                }
                videoCreativeModel.videoEventUrls.put(VideoAdEvent$Event.AD_CLICK, clickTrackingUrls);
                // The error list always has exactly one element, which is null when no error URL
                // was found.
                ArrayList errorUrls = new ArrayList();
                errorUrls.add(errorUrl);
                videoCreativeModel.videoEventUrls.put(VideoAdEvent$Event.AD_ERROR, errorUrls);
                videoCreativeModel.vastClickthroughUrl = clickThroughUrl;
                ArrayList creativeModels = new ArrayList();
                result.creativeModels = creativeModels;
                creativeModels.add(videoCreativeModel);
                // Created unconditionally but only added to the result when a companion is chosen
                // below.
                CreativeModel interstitialEndcardCreativeModel = new CreativeModel(trackingManager, omEventTracker, creativeModelsMakerVast.adConfiguration);
                interstitialEndcardCreativeModel.hasEndCard = true;
                // Companions are taken from the latest wrapper's first ad; a missing inline
                // element throws and is caught by the outer handler.
                ArrayList creatives = ((Ad) creativeModelsMakerVast.latestVastWrapperParser.vast.ads.get(0)).inline.creatives;
                Companion companion = null;
                if (creatives != null) {
                    for (Object creative : creatives) {
                        ArrayList companionAds = ((Creative) creative).companionAds;
                        if (companionAds != null && companionAds.size() != 0) {
                            // Scans companions across all creatives and keeps the one
                            // compareCompanions ranks higher, returning 1, than the current best;
                            // a comparison that throws IllegalArgumentException is logged and that
                            // candidate skipped.
                            for (int companionIndex = 0; companionIndex < companionAds.size(); companionIndex++) {
                                try {
                                    Companion candidateCompanion = (Companion) companionAds.get(companionIndex);
                                    if (AdResponseParserVast.compareCompanions(candidateCompanion, companion) == 1) {
                                        companion = candidateCompanion;
                                    }
                                } catch (IllegalArgumentException e) {
                                    LogUtil.error("AdResponseParserVast", e.getMessage());
                                }
                            }
                        }
                    }
                }
                // Without a companion no end card is built and the hasEndCard flags below stay
                // unset.
                if (companion != null) {
                    // Format 1 uses the HTML resource, 2 the iframe resource and 3 a static image;
                    // any other value leaves html unset but still builds the rest of the end card.
                    int companionResourceFormat = AdResponseParserVast.getCompanionResourceFormat(companion);
                    if (companionResourceFormat == 1) {
                        interstitialEndcardCreativeModel.html = companion.HTMLResource.value;
                    } else if (companionResourceFormat == 2) {
                        interstitialEndcardCreativeModel.html = companion.iFrameResource.value;
                    } else if (companionResourceFormat == 3) {
                        // For a static image the end card is generated markup: a centered div with
                        // the image wrapped in a link to the companion's click-through.
                        StringBuilder sb = new StringBuilder();
                        sb.append("<div id=\"ad\" align=\"center\">\n");
                        sb.append("<a href=\"" + companion.companionClickThrough.value + "\">\n");
                        sb.append("<img src=\"" + companion.staticResource.value + "\"></a>\n");
                        sb.append("</div>");
                        interstitialEndcardCreativeModel.html = sb.toString();
                    }
                    // The click-through also becomes the end card's click URL, independent of
                    // which resource format was chosen.
                    BaseId clickThrough = companion.companionClickThrough;
                    if (clickThrough != null) {
                        interstitialEndcardCreativeModel.clickUrl = clickThrough.value;
                    }
                    // Only a single companion click-tracking URL is registered, as a one-element
                    // list under CLICK.
                    if (companion.companionClickTracking != null) {
                        ArrayList endCardClickUrls = new ArrayList();
                        endCardClickUrls.add(companion.companionClickTracking.value);
                        interstitialEndcardCreativeModel.trackingURLs.put(TrackingEvent$Events.CLICK, endCardClickUrls);
                    }
                    ArrayList companionTrackingEvents = companion.trackingEvents;
                    Tracking creativeViewTracking = null;
                    if (companionTrackingEvents != null) {
                        Iterator companionTrackingIterator = companionTrackingEvents.iterator();
                        // Only the first creativeView tracking is used; later ones are ignored.
                        while (true) {
                            if (!companionTrackingIterator.hasNext()) {
                                break;
                            }
                            Tracking companionTracking = (Tracking) companionTrackingIterator.next();
                            if (companionTracking.event.equals("creativeView")) {
                                creativeViewTracking = companionTracking;
                                break;
                            }
                        }
                    }
                    // A missing or blank creativeView value leaves IMPRESSION without URLs for the
                    // end card.
                    if (creativeViewTracking != null && Utils.isNotBlank(creativeViewTracking.value)) {
                        ArrayList endCardImpressionUrls = new ArrayList();
                        endCardImpressionUrls.add(creativeViewTracking.value);
                        interstitialEndcardCreativeModel.trackingURLs.put(TrackingEvent$Events.IMPRESSION, endCardImpressionUrls);
                    }
                    // Companion width and height must be numeric strings; otherwise parseInt
                    // throws and the whole result fails through the outer catch.
                    interstitialEndcardCreativeModel.width = Integer.parseInt(companion.width);
                    interstitialEndcardCreativeModel.height = Integer.parseInt(companion.height);
                    // The end card gets its own interstitial configuration but shares the original
                    // reward manager object and copies the rewarded flag.
                    AdUnitConfiguration endCardConfiguration = new AdUnitConfiguration();
                    endCardConfiguration.rewardManager = creativeModelsMakerVast.adConfiguration.rewardManager;
                    endCardConfiguration.setAdFormat(AdFormat.INTERSTITIAL);
                    endCardConfiguration.isRewarded = creativeModelsMakerVast.adConfiguration.isRewarded;
                    endCardConfiguration.rewardManager.rewardedExt = creativeModelsMakerVast.adConfiguration.rewardManager.rewardedExt;
                    endCardConfiguration.hasEndCard = true;
                    interstitialEndcardCreativeModel.adConfiguration = endCardConfiguration;
                    // The end card may be shown without an impression URL, since its impression
                    // tracking comes only from creativeView.
                    interstitialEndcardCreativeModel.requireImpressionUrl = false;
                    result.creativeModels.add(interstitialEndcardCreativeModel);
                    // Marks the video model and the shared ad unit configuration as having an end
                    // card, so both know a second model follows.
                    videoCreativeModel.hasEndCard = true;
                    creativeModelsMakerVast.adConfiguration.hasEndCard = true;
                }
                // Recorded as width "x" height from the video model, for example 320 and 480 give
                // "320x480".
                creativeModelsMakerVast.adConfiguration.interstitialSize = videoCreativeModel.width + "x" + videoCreativeModel.height;
                ((TransactionManager) creativeModelsMakerVast.listener).onCreativeModelReady(result);
            } catch (Exception exception) {
                // Logs and reports the message of whatever was thrown, so the listener always
                // hears of a failure instead of getting no answer.
                LogUtil.error("CreativeModelsMakerVast", "Video failed with: " + exception.getMessage());
                creativeModelsMakerVast.notifyErrorListener("Video failed: " + exception.getMessage());
            }
        }
    }

    /**
     * Refresh is allowed only when the screen is on and the mediation delegate agrees; the
     * decision is logged before it is returned.
     */
    @Override
    public boolean canPerformRefresh() {
        MediationBannerAdUnit mediationBannerAdUnit = (MediationBannerAdUnit) this.target;
        boolean canPerformRefresh = mediationBannerAdUnit.mediationDelegate.canPerformRefresh();
        boolean refreshAllowed = mediationBannerAdUnit.screenStateReceiver.isScreenOn && canPerformRefresh;
        StringBuilder sb = new StringBuilder();
        sb.append("Can perform refresh: ");
        sb.append(refreshAllowed);
        LogUtil.print(3, "MediationBannerAdUnit", sb.toString());
        return refreshAllowed;
    }

    @Override
    public void handleRefresh() {
        // classId 9 drives a CustomBidLoader; every other value treats target as a BidLoader.
        switch (this.classId) {
            case 9:
                CustomBidLoader customBidLoader = (CustomBidLoader) this.target;
                // A null a or a null refresh listener e each stop the refresh with only a log
                // entry, and neither d() nor c() is called.
                if (customBidLoader.a == null) {
                    LogUtil.error("CustomBidLoader", "handleRefresh(): Failure. AdConfiguration is null");
                } else {
                    BannerRefreshListener refreshListener = customBidLoader.e;
                    if (refreshListener == null) {
                        LogUtil.error("CustomBidLoader", "RefreshListener is null. No refresh or load will be performed.");
                    } else {
                        BannerViewCustomMute bannerViewCustomMute = refreshListener.bannerView;
                        VisibilityChecker visibilityChecker = refreshListener.visibilityChecker;
                        // After a failed ad the flag is cleared and loading proceeds without the
                        // visibility and screen check, so one failure lets the next refresh load
                        // regardless of visibility.
                        if (bannerViewCustomMute.adFailed) {
                            bannerViewCustomMute.adFailed = false;
                        } else {
                            boolean isScreenOn = bannerViewCustomMute.screenStateReceiver.isScreenOn;
                            // An invisible view or a screen that is off calls d() and returns, so
                            // c() runs only when both conditions pass.
                            if (!visibilityChecker.isVisibleForRefresh(bannerViewCustomMute) || !isScreenOn) {
                                LogUtil.print(3, "CustomBidLoader", "handleRefresh(): Loading skipped, rescheduling timer. View is not visible.");
                                customBidLoader.d();
                                return;
                            }
                        }
                        LogUtil.print(3, "CustomBidLoader", "refresh triggered: load() being called ");
                        customBidLoader.c();
                    }
                }
                return;
            default:
                BidLoader bidLoader = (BidLoader) this.target;
                // Missing configuration or listener ends the refresh with a log entry and no timer
                // is set up again.
                if (bidLoader.adConfiguration == null) {
                    LogUtil.error("BidLoader", "handleRefresh(): Failure. AdConfiguration is null");
                } else {
                    BidLoader.BidRefreshListener bidRefreshListener = bidLoader.bidRefreshListener;
                    if (bidRefreshListener == null) {
                        LogUtil.error("BidLoader", "RefreshListener is null. No refresh or load will be performed.");
                    } else if (!bidRefreshListener.canPerformRefresh()) {
                        LogUtil.print(3, "BidLoader", "handleRefresh(): Loading skipped, rescheduling timer. View is not visible.");
                        bidLoader.setupRefreshTimer();
                    } else {
                        LogUtil.print(3, "BidLoader", "refresh triggered: load() being called ");
                        bidLoader.load();
                    }
                }
                return;
        }
    }
}
