/*
 * Receives AdMob native load and paid events for an AdmobNativeAd. On load it marks the owner's
 * Prebid bidder as either a Prebid win or a plain load, attaches a new instance of this class as
 * the ad's paid listener, and hands the ad to the owner. On a paid event it converts micros to a
 * unit amount and reports it as estimated earning.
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

public final class AdmobNativeAdCallbacks implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final AdmobNativeAd owner;

    public AdmobNativeAdCallbacks(AdmobNativeAd admobNativeAd) {
        this.owner = admobNativeAd;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdmobNativeAd admobNativeAd = this.owner;
        PrebidBidder prebidBidder = admobNativeAd.getBidder();
        // A null ad is ignored: no status is set, no listener is attached and nothing is handed to
        // the owner.
        if (nativeAd != null) {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
            // A mediation class name containing PrebidNativeAdapter, matched case-sensitively,
            // means the Prebid bid served and is reported as APP_EVENT_RECEIVED. A missing
            // ResponseInfo, a missing class name or any other adapter counts as LOADED.
            if (mediationAdapterClassName == null || !StringsKt.contains(mediationAdapterClassName, "PrebidNativeAdapter", false)) {
                prebidBidder.updateStatus(AdEvent.LOADED);
            } else {
                prebidBidder.updateStatus(AdEvent.APP_EVENT_RECEIVED);
            }
            // The paid listener is attached before setNativeAd, so it is already in place when the
            // owner receives the ad.
            nativeAd.setOnPaidEventListener(new AdmobNativeAdCallbacks(admobNativeAd));
            admobNativeAd.setNativeAd(nativeAd);
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // The amount is divided by one million below, so 1,250,000 micros report as 1.25 in the
        // ad's currency.
        long valueMicros = adValue.getValueMicros();
        LogUtils logUtils = LogUtils.INSTANCE;
        // In debug builds a random value stands in for the real revenue.
        double nextLong = (logUtils.isDebug() ? Random.Default.nextLong(0L, 1000000L) : valueMicros) / 1000000.0d;
        logUtils.d("adValue native: " + adValue);
        logUtils.d("adValue native: " + nextLong);
        // The converted amount is reported together with the AdValue's own currency code.
        this.owner.updateReportNet(Metrics.Est_Earning, new Earning(nextLong, adValue.getCurrencyCode()));
    }
}
