/*
 * Load callback for one AdMob app-open request. A failure clears the owner's ad and reports the
 * failed request. A success stores the ad, attaches a paid-event listener and reports the load.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.weldero.mobile.core.base.AdRequest;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Fixed per request and passed unchanged to updateWhenAdLoaded.
     */
    public final boolean notifyOnLoad;
    public final AdRequest request;
    public final AdmobAppOpenAd owner;

    public AppOpenLoadCallback(AdmobAppOpenAd admobAppOpenAd, AdRequest adRequest, boolean notifyOnLoad) {
        this.owner = admobAppOpenAd;
        this.request = adRequest;
        this.notifyOnLoad = notifyOnLoad;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdmobAppOpenAd admobAppOpenAd = this.owner;
        // Clearing first means no earlier ad stays stored once this load has failed.
        admobAppOpenAd.setAd(null);
        admobAppOpenAd.updateWhenAdLoadFailed(this.request);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AdmobAppOpenAd admobAppOpenAd = this.owner;
        admobAppOpenAd.setAd(appOpenAd);
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(admobAppOpenAd, 25));
        // The last argument is always true here, while the interstitial callback derives it from
        // isPrebid.
        admobAppOpenAd.updateWhenAdLoaded(this.notifyOnLoad, this.request, true);
    }
}
