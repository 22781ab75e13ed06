/*
 * Acts as the "Direct" network's ad factory. createAd picks an ad class by format and builds it
 * from the same seven values read from the create-ad parameter. It then attaches the parameter's
 * cache listener and hands the ad back. initialize reports success at once and does no work. The
 * static instance field is read and written only through the two access methods below, and nothing
 * else in this class assigns it.
 */
package io.weldero.mobile.adapter.direct;

import androidx.annotation.Keep;

import directadapter.DirectAdCompanion;

import app.ads.banner.DirectInterstitialAd;
import app.ads.banner.DirectOpenAd;
import app.ads.banner.DirectRewardAd;
import app.ads.banner.DirectBannerAd;
import app.ads.banner.NativeAdImpl;

import io.weldero.mobile.core.adapter.AdapterCreateAdParam;
import io.weldero.mobile.core.adapter.WelderoAdapterConfig;
import io.weldero.mobile.core.adapter.WelderoAdapterFactory;
import io.weldero.mobile.core.base.BaseAd;
import io.weldero.mobile.core.models.AdFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Keep
public final class WeldeRoDirectAdapter implements WelderoAdapterFactory {

    private final String networkName = "Direct";
    /**
     * Being volatile, a value stored through access$setInstance$cp is visible to other threads
     * reading it through access$getInstance$cp. The field stays null until that setter is called.
     */
    private static volatile WeldeRoDirectAdapter instance;
    /**
     * The constructor stores the config as given, without a null check.
     */
    private final WelderoAdapterConfig config;

    @NotNull
    public static final DirectAdCompanion Companion = new DirectAdCompanion();

    public WeldeRoDirectAdapter(WelderoAdapterConfig config) {
          this.config = config;
    }

    /**
     * Returns whatever was last stored, or null if the setter was never called.
     */
    public static final WeldeRoDirectAdapter access$getInstance$cp() {
        return instance;
    }

    public static final void access$setInstance$cp(WeldeRoDirectAdapter instance) {
        WeldeRoDirectAdapter.instance = instance;
    }

    @Override
    public void initialize(Function1 onResult) {
        // The callback runs synchronously on the caller's thread with true, before initialize
        // returns.
        onResult.invoke(true);
    }

    @Override
    public BaseAd createAd(AdFormat ad_name, AdFormat adFormat, AdapterCreateAdParam param) {
        // Switching on a null adFormat throws NullPointerException, so callers must always pass a
        // format.
        switch (adFormat) {
            case Rewarded: {
                BaseAd directRewardAd = new DirectRewardAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getAdContent()
                );
                // The listener is set before the ad is returned, so the caller never receives an
                // ad without it. Each case below follows the same build-then-attach order.
                directRewardAd.setCacheListener(param.getCacheListener());
                return directRewardAd;
            }

            case Interstitial: {
                BaseAd directInterstitialAd = new DirectInterstitialAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getAdContent()
                );
                directInterstitialAd.setCacheListener(param.getCacheListener());
                return directInterstitialAd;
            }

            case Native: {
                BaseAd directNativeAd = new NativeAdImpl(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getAdContent()
                );
                directNativeAd.setCacheListener(param.getCacheListener());
                return directNativeAd;
            }

            case Banner: {
                BaseAd directBannerAd = new DirectBannerAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getAdContent()
                );
                directBannerAd.setCacheListener(param.getCacheListener());
                return directBannerAd;
            }

            case App_Open: {
                BaseAd directOpenAd = new DirectOpenAd(
                        param.getId(),
                        param.getAdCode(),
                        param.getAppKeyId(),
                        param.getTimeDelay(),
                        param.getTimeOut(),
                        param.getMaxShow(),
                        param.getAdContent()
                );
                directOpenAd.setCacheListener(param.getCacheListener());
                return directOpenAd;
            }

            // Any other format gets null rather than an ad, so callers must check the result
            // before using it.
            default:
                return null;
        }
    }



    @Override
    public String getNetworkName() {
        // Always "Direct", fixed when the object is built.
        return networkName;
    }

}
