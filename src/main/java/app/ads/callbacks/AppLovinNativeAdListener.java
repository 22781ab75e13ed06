/*
 * Reports native ad revenue to the owning AppLovinNativeAd and starts the native loader's load
 * when a Prebid request completes.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class AppLovinNativeAdListener implements MaxAdRevenueListener, OnCompleteListener {
    public final AppLovinNativeAd baseAd;

    public AppLovinNativeAdListener(AppLovinNativeAd baseAd) {
        this.baseAd = baseAd;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        baseAd.updateReportNet(Metrics.Est_Earning, new Earning(maxAd.getRevenue(), "USD"));
    }

    @Override
    public void onComplete(ResultCode resultCode) {
        // The ResultCode is ignored, so the load runs on success and failure alike; it is skipped
        // only when no native loader exists.
        if (null != baseAd.getNativeLoader()) {
            baseAd.getNativeLoader().loadAd();
        }
    }
}
