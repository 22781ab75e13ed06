/*
 * Runnable carrying one of two jobs, chosen by the constructor that built it. With classId 0 it
 * starts Prebid demand fetching for an InterstitialNativeAd and passes a DemandCompleteListener
 * that later runs the AdMob load. With classId 1 it forwards its stored context, view group,
 * observer and time to a static method on h2. The untyped fields hold each job's arguments and are
 * cast back to their types in run.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.h2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import org.prebid.mobile.AdUnit;

public final class NativeAdTask implements Runnable {
    /**
     * Only the constructors set this: 0 from the native one and 1 from the h2 one. Each cast in
     * run therefore matches what that constructor stored.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object target;
    public final long time;
    public final Object third;

    /**
     * startTime is the start timestamp in milliseconds, from which DemandCompleteListener measures
     * elapsed time.
     */
    public NativeAdTask(long startTime, AdLoader adLoader, AdRequest adRequest, InterstitialNativeAd interstitialNativeAd, io.weldero.mobile.core.base.AdRequest adRequest2) {
        // The fields hold the AdMob request in first, the loader in second and the base request in
        // third, matching the casts in case 0.
        this.classId = 0;
        this.target = interstitialNativeAd;
        this.first = adRequest;
        this.time = startTime;
        this.second = adLoader;
        this.third = adRequest2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                InterstitialNativeAd interstitialNativeAd = (InterstitialNativeAd) this.target;
                AdRequest adRequest = (AdRequest) this.first;
                AdLoader adLoader = (AdLoader) this.second;
                io.weldero.mobile.core.base.AdRequest adRequest2 = (io.weldero.mobile.core.base.AdRequest) this.third;
                AdUnit adUnit = interstitialNativeAd.getPrebidUnit();
                // With no Prebid unit nothing is fetched and no listener is made, so this task
                // triggers neither the AdMob load nor a failure report.
                if (adUnit != null) {
                    // The same AdMob request goes to fetchDemand and to the listener, which loads
                    // it with the loader once demand completes.
                    adUnit.fetchDemand(adRequest, new DemandCompleteListener(this.time, adLoader, adRequest, interstitialNativeAd, adRequest2));
                    return;
                }
                return;
            default:
                h2.$r8$lambda$qOgAe5z4mTHJhGNuaL0_lgHcZVM((h2) this.target, (Context) this.first, (ViewGroup) this.second, (AppLovinFullscreenAdViewObserver) this.third, this.time);
                return;
        }
    }

    public NativeAdTask(h2 h, Context context, ViewGroup viewGroup, AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver, long time) {
        // Argument order here matches the casts in the default branch of run.
        this.classId = 1;
        this.target = h;
        this.first = context;
        this.second = viewGroup;
        this.third = appLovinFullscreenAdViewObserver;
        this.time = time;
    }
}
