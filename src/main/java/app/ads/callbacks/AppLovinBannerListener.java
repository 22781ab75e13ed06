/*
 * Passes an AppLovin banner's revenue callbacks into the banner's report, and starts the MAX
 * banner load once a Prebid demand fetch completes.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import org.prebid.mobile.api.data.FetchDemandResult;
import org.prebid.mobile.api.mediation.listeners.OnFetchCompleteListener;

/** Revenue and Prebid fetch-complete listener of an AppLovin banner. */
public final class AppLovinBannerListener implements MaxAdRevenueListener, OnFetchCompleteListener {
    public final AppLovinBannerAd baseAd;

    public AppLovinBannerListener(AppLovinBannerAd baseAd) {

        this.baseAd = baseAd;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Revenue goes to the owning banner as Metrics.Est_Earning in USD.
        baseAd.updateReportNet(Metrics.Est_Earning, new Earning(maxAd.getRevenue(), "USD"));
    }

    @Override
    public void onComplete(FetchDemandResult result) {
        // The fetch result is not inspected; the load is skipped only when the banner has no
        // MaxAdView.
        if (null != baseAd.getMaxAdView()) {
            baseAd.getMaxAdView().loadAd();
        }
    }
}
