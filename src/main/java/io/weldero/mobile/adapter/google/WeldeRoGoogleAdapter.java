/*
 * Builds Google Mobile Ads-backed ad objects for the core factory contract and starts the Google
 * Mobile Ads SDK. createAd picks a concrete BaseAd class from the input and output formats. It
 * copies the same request fields from AdapterCreateAdParam into that object and attaches the cache
 * listener before returning it. initialize passes the Context held in the config to
 * MobileAds.initialize and turns the resulting status into a boolean callback. The network name is
 * fixed in the constructor and read back through getNetworkName.
 */
package io.weldero.mobile.adapter.google;

import androidx.annotation.Keep;

import app.ads.callbacks.AdmobInterstitialAd;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import helpers.PubStarGoogleAdapterCompanion;

import ads.AdmobAppOpenAd;
import ads.BannerAd;
import ads.InterstitialBannerAd;
import ads.InterstitialNativeAd;
import ads.AdmobNativeAd;
import ads.AdmobRewardedAd;

import io.weldero.mobile.core.adapter.AdapterCreateAdParam;
import io.weldero.mobile.core.adapter.WelderoAdapterConfig;
import io.weldero.mobile.core.adapter.WelderoAdapterFactory;
import io.weldero.mobile.core.base.BaseAd;
import io.weldero.mobile.core.models.AdFormat;

import kotlin.jvm.functions.Function1;

@Keep
public final class WeldeRoGoogleAdapter implements WelderoAdapterFactory {

    /**
     * Kept for the adapter's lifetime; initialize reads its Context, so it must not be null by the
     * time initialize is called.
     */
    private final WelderoAdapterConfig config;
    /**
     * Set once in the constructor to "Google" and never changed afterwards.
     */
    private final String networkName;
    private static volatile WeldeRoGoogleAdapter instance;
    public static final PubStarGoogleAdapterCompanion Companion = new PubStarGoogleAdapterCompanion();

    public WeldeRoGoogleAdapter(WelderoAdapterConfig config) {
        this.config = config;
        networkName = "Google";
    }

    @Override
    public BaseAd createAd(AdFormat input, AdFormat output, AdapterCreateAdParam param) {
        // The two interstitial-to-other pairs are tested first because the switch below looks only
        // at output. Without them, an Interstitial to Native request would build a plain native
        // ad.
        if (input == AdFormat.Interstitial && output == AdFormat.Native) {
            BaseAd ad = new InterstitialNativeAd(
                            param.getId(),
                            param.getAdCode(),
                            param.getAppKeyId(),
                            param.getTimeDelay(),
                            param.getTimeOut(),
                            param.getMaxShow(),
                            param.getPrebidConfig()
            );
            // Every branch attaches the cache listener after construction, so the caller always
            // receives an ad already wired to report caching.
            ad.setCacheListener(param.getCacheListener());
            return ad;
        }
        else if (input == AdFormat.Interstitial && output == AdFormat.Banner) {
            BaseAd ad = new InterstitialBannerAd
                            (
                            param.getId(),
                            param.getAdCode(),
                            param.getAppKeyId(),
                            param.getTimeDelay(),
                            param.getTimeOut(),
                            param.getMaxShow(),
                            param.getPrebidConfig()
                    );
            ad.setCacheListener(param.getCacheListener());
            return ad;
        }
        // From here on, input is ignored: for example, input Native with output Banner still
        // yields a BannerAd. A null output throws NullPointerException here, as switching on a
        // null enum does.
        switch (output) {
            case Banner: {
                BaseAd ad = new BannerAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getPrebidConfig()
                );
                ad.setCacheListener(param.getCacheListener());
                return ad;
            }
            case Rewarded: {
                BaseAd ad = new AdmobRewardedAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getPrebidConfig()
                );
                ad.setCacheListener(param.getCacheListener());
                return ad;
            }

            // The MAX class's name and trailing 1 stood here; the same-shaped AdMob class is meant.
            case Interstitial: {
                BaseAd ad = new AdmobInterstitialAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getPrebidConfig()
                );
                ad.setCacheListener(param.getCacheListener());
                return ad;
            }

            case App_Open: {
                // App-open ads are built without a prebid config; every other branch passes one.
                BaseAd ad = new AdmobAppOpenAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow()
                );
                ad.setCacheListener(param.getCacheListener());
                return ad;
            }

            case Native: {
                BaseAd ad = new AdmobNativeAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getPrebidConfig()
                );
                ad.setCacheListener(param.getCacheListener());
                return ad;
            }

        }

        // Any output without a case above yields null, so callers must check the result.
        return null;
    }
    @Override
    public String getNetworkName() {
        return this.networkName;
    }

    @Override
    public void initialize(Function1 onInitialized) {
        // The SDK calls the lambda once initialization completes, so onInitialized fires
        // asynchronously rather than before this method returns.
        MobileAds.initialize(this.config.getContext(), initializationStatus -> notifyInitialized(onInitialized, initializationStatus));
    }
    private static final void notifyInitialized(Function1<? super Boolean, ? extends Object> onInitialized, InitializationStatus initializationStatus) {
        // Reports true when at least one adapter status entry exists and false when the map is
        // empty; the states inside the entries are not examined.
        if (initializationStatus.getAdapterStatusMap().isEmpty()) {
            onInitialized.invoke(false);
        } else {
            onInitialized.invoke(true);
        }
    }
}
