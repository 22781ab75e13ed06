/*
 * Runs when Prebid demand fetching for an InterstitialNativeAd completes. It measures the time
 * since startTime and uses the owner's prebidFinished flag so that only the first completion acts.
 * It then either reports a load failure, when the wait passed the owner's delay, or starts the
 * AdMob native load with the request that was given to fetchDemand.
 */
package ads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import io.weldero.mobile.core.utils.LogUtils;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class DemandCompleteListener implements OnCompleteListener {
    public final io.weldero.mobile.core.base.AdRequest adRequest;
    public final AdLoader loader;
    public final InterstitialNativeAd owner;
    public final AdRequest request;
    /**
     * Wall-clock milliseconds, compared against System.currentTimeMillis in onComplete.
     */
    public final long startTime;

    public DemandCompleteListener(long startTime, AdLoader loader, AdRequest request, InterstitialNativeAd owner, io.weldero.mobile.core.base.AdRequest adRequest) {
        this.startTime = startTime;
        this.loader = loader;
        this.request = request;
        this.owner = owner;
        this.adRequest = adRequest;
    }

    @Override // org.prebid.mobile.OnCompleteListener
    public final void onComplete(ResultCode resultCode) {
        long elapsedMillis = System.currentTimeMillis() - this.startTime;
        LogUtils.INSTANCE.d("call elapsed :" + elapsedMillis);
        InterstitialNativeAd interstitialNativeAd = this.owner;
        // Later completions stop here. The flag is set before the load or the failure report, so
        // at most one of them runs until the owner resets the flag.
        if (interstitialNativeAd.getPrebidFinished()) {
            return;
        }
        interstitialNativeAd.setPrebidFinished(true);
        // Give up when the bid request took longer than the allowed delay.
        if (elapsedMillis > interstitialNativeAd.getTimeDelay() && interstitialNativeAd.getTimeDelay() >= 0) {
            // Reached only when the delay is non-negative and elapsed exceeds it. For example, a
            // delay of 3000 with 3500 elapsed fails here. The result code is never consulted.
            interstitialNativeAd.updateWhenAdLoadFailed(this.adRequest);
        } else {
            // Also taken for any negative delay, which turns the limit off. With a delay of 3000,
            // an elapsed time of 2000 loads.
            this.loader.loadAd(this.request);
        }
    }
}
