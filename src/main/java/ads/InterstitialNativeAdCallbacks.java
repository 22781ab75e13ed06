/*
 * Receives AdMob native load and paid events for an InterstitialNativeAd. A loaded ad sets the
 * owner's Prebid bidder status from the serving adapter, gets a new instance of this class as its
 * paid listener, and is handed to the owner. A paid event turns micros into a unit amount and
 * reports it as estimated earning with the ad's currency.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.utils.LogUtils;
import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import kotlin.random.Random;
import kotlin.text.StringsKt;

import org.prebid.mobile.eventhandlers.AdEvent;

public final class InterstitialNativeAdCallbacks implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final InterstitialNativeAd owner;

    public InterstitialNativeAdCallbacks(InterstitialNativeAd interstitialNativeAd) {
        this.owner = interstitialNativeAd;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        InterstitialNativeAd interstitialNativeAd = this.owner;
        PrebidBidder prebidBidder = interstitialNativeAd.getBidder();
        // A null ad is ignored, and the bidder fetched above goes unused.
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
            // A null ResponseInfo, a null class name or a class name without PrebidNativeAdapter,
            // matched case-sensitively, counts as LOADED. Only a Prebid-served ad is
            // APP_EVENT_RECEIVED.
            if (mediationAdapterClassName == null || !StringsKt.contains(mediationAdapterClassName, "PrebidNativeAdapter", false)) {
                prebidBidder.updateStatus(AdEvent.LOADED);
            } else {
                prebidBidder.updateStatus(AdEvent.APP_EVENT_RECEIVED);
            }
            // Attached before setNativeAd, so the owner never receives an ad that lacks a paid
            // listener.
            nativeAd.setOnPaidEventListener(new InterstitialNativeAdCallbacks(interstitialNativeAd));
            interstitialNativeAd.setNativeAd(nativeAd);
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Micros per unit is one million, so 350,000 micros report as 0.35.
        long valueMicros = adValue.getValueMicros();
        LogUtils logUtils = LogUtils.INSTANCE;
        // In debug builds a random value stands in for the real revenue.
        double nextLong = (logUtils.isDebug() ? Random.Default.nextLong(0L, 1000000L) : valueMicros) / 1000000.0d;
        logUtils.d("adValue native: " + adValue);
        logUtils.d("adValue native: " + nextLong);
        // Reported through the owner together with the AdValue's currency code.
        this.owner.updateReportNet(Metrics.Est_Earning, new Earning(nextLong, adValue.getCurrencyCode()));
    }
}
