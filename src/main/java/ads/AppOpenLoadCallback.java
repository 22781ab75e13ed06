package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.weldero.mobile.core.base.AdRequest;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final boolean notifyOnLoad;
    public final AdRequest request;
    public final AppOpenAd2 owner;

    public AppOpenLoadCallback(AppOpenAd2 appOpenAd2, AdRequest adRequest, boolean notifyOnLoad) {
        this.owner = appOpenAd2;
        this.request = adRequest;
        this.notifyOnLoad = notifyOnLoad;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppOpenAd2 appOpenAd2 = this.owner;
        // Drops any earlier ad before reporting the failure. Unlike the interstitial path, no
        // bidder status is updated.
        appOpenAd2.setAd(null);
        appOpenAd2.updateWhenAdLoadFailed(this.request);
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenAd2 appOpenAd2 = this.owner;
        appOpenAd2.setAd(appOpenAd);
        appOpenAd.setOnPaidEventListener(new AdPaidEventListener(appOpenAd2, 25));
        // Always passes true as the third argument, with no Prebid check. The paid listener is
        // attached first.
        appOpenAd2.updateWhenAdLoaded(this.notifyOnLoad, this.request, true);
    }
}
