/*
 * Adapts Yandex app-open ads to the TradPlus splash-ad interface. loadCustomAd reads the
 * placement, bidding payload and display name from serverParams. It waits for YandexInitManager to
 * initialise the SDK, then requestSplash loads an AppOpenAd into mAppOpenAd and reports the
 * outcome through mLoadAdapterListener. showAd needs a prior successful load: it attaches
 * appOpenAdEventListener, which forwards clicks, dismissal, show failures and impressions to
 * mShowListener, and shows the ad on the current activity. getBiddingToken separately fetches an
 * app-open bidder token, and clean detaches the listener and drops the ad.
 */
package com.tradplus.ads.yandex;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.common.TPError;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.common.BidderTokenLoader;
import com.yandex.mobile.ads.common.BidderTokenRequestConfiguration;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Map;

public class YandexSplash extends TPSplashAdapter {
    public static final String TAG = "YandexSplash";
    private String mPlacementId;
    private String payload;
    /**
     * Set only in onAdLoaded. It is null before a successful load and after clean, and in that
     * case showAd reports an error instead of showing.
     */
    private AppOpenAd mAppOpenAd;
    /**
     * Optional display name from the server params. getNetworkName falls back to "Yandex" when it
     * is null or empty.
     */
    private String mName;

    @Override
    public void clean() {
        if (mAppOpenAd != null) {
            // The listener is detached before the reference is dropped, so later events from this
            // ad no longer reach mShowListener.
            mAppOpenAd.setAdEventListener(null);
            mAppOpenAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        if (TextUtils.isEmpty(mName)) {
            return "Yandex";
        } else {
            return mName;
        }
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not mAppOpenAd was loaded; showAd handles the
        // missing-ad case itself.
        return true;
    }

    @Override
    public void getBiddingToken(Context context, Map<String, String> serverParams, Map<String, Object> localParams, TPBaseAdapter.OnS2STokenListener onS2STokenListener) {
        // The token is requested for AdType.APP_OPEN_AD, the same ad type that requestSplash
        // loads.
        BidderTokenRequestConfiguration bidderTokenRequestConfiguration = new BidderTokenRequestConfiguration.Builder(AdType.APP_OPEN_AD).build();
        BidderTokenLoader.loadBidderToken(context, bidderTokenRequestConfiguration, new BidderTokenLoadListener() {
            @Override
            public void onBidderTokenLoaded(String token) {
                Log.i(TAG, "onBidderTokenLoaded: ");
                onS2STokenListener.onTokenResult(token,null);
            }

            @Override
            public void onBidderTokenFailedToLoad(String reason) {
                Log.i(TAG, "onBidderTokenFailedToLoad: ");
                // On failure the caller still gets a result, an empty token, so it is not left
                // waiting for a callback.
                onS2STokenListener.onTokenResult("",null);
            }
        });
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localParams, Map<String, String> serverParams) {
        // Without a load listener there is nowhere to report the outcome, so loading is skipped
        // entirely.
        if (mLoadAdapterListener == null) {
            return;
        }
        // When serverParams is null or empty, the fields keep their earlier values (null on a
        // first load), and requestSplash builds its request from them.
        if (serverParams != null && serverParams.size() > 0) {
            mPlacementId = serverParams.get("placementId");
            payload = serverParams.get("Bidding-Payload");
            mName = serverParams.get("name");
        }
        // The ad request waits until the shared init manager reports success. An init failure is
        // reported as a load failure carrying the SDK's error code and message.
        YandexInitManager.getInstance().initSDK(context, localParams, serverParams, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: ");
                requestSplash(context);
            }

            @Override
            public void onFailed(String error, String msg) {
                if (mLoadAdapterListener != null) {
                    TPError tpError = new TPError("Third-party network SDK failed to init");
                    tpError.setErrorCode(error);
                    tpError.setErrorMessage(msg);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }
        });
    }

    private void requestSplash(Context context) {
        AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(context);
        AdRequestConfiguration.Builder builder = new AdRequestConfiguration.Builder(mPlacementId);
        // The bidding payload is attached only when it is non-empty; otherwise this is a plain
        // placement request.
        if (!TextUtils.isEmpty(payload)) {
            Log.i(TAG, "payload: " + payload);
            builder.setBiddingData(payload);
        }
        Map<String, String> map = YandexInitManager.getInstance().putAdapterInfo();
        builder.setParameters(map);
        appOpenAdLoader.setAdLoadListener(new AppOpenAdLoadListener() {
            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.i(TAG, "onAdFailedToLoad: ");
                TPError tpError = new TPError("Third-party network failed to provide an ad.");
                // When the error object is null, the TPError keeps only its generic message and no
                // code.
                if(adRequestError != null) {
                    int code = adRequestError.getCode();
                    String description = adRequestError.getDescription();
                    tpError.setErrorMessage(description);
                    // The numeric code is passed on as text, so for example 3 becomes "3".
                    tpError.setErrorCode(code+"");
                    Log.i(TAG, "code :"+code+", description :"+description);
                }
                if(mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Log.i(TAG, "onAdLoaded: ");
                // The ad is stored even when no load listener remains. setNetworkObjectAd and the
                // loaded callback happen only when a listener exists.
                mAppOpenAd = appOpenAd;
                if(mLoadAdapterListener != null) {
                    setNetworkObjectAd(appOpenAd);
                    mLoadAdapterListener.loadAdapterLoaded(null);
                }
            }
        });
        appOpenAdLoader.loadAd(builder.build());
    }

    @Override
    public String getNetworkVersion() {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public void showAd() {
        // Uses the activity tracked by GlobalTradPlus rather than the load context, because show
        // needs an Activity.
        final Activity activity = GlobalTradPlus.getInstance().getActivity();
        if (activity == null) {
            if (mShowListener != null) {
                mShowListener.onAdVideoError(new TPError("Context is not Acvitiy context"));
            }
            return;
        }
        if (mAppOpenAd != null) {
            // The listener is attached at show time rather than at load, so callbacks start with
            // this show.
            mAppOpenAd.setAdEventListener(appOpenAdEventListener);
            mAppOpenAd.show(activity);
        } else {
            if (mShowListener != null) {
                mShowListener.onAdVideoError(new TPError("Unspecified error."));
            }
        }
    }

    /**
     * One listener is reused across shows. Each callback checks mShowListener for null because it
     * may not have been set.
     */
    private final AppOpenAdEventListener appOpenAdEventListener = new AppOpenAdEventListener() {
        @Override
        public void onAdClicked() {
            Log.i(TAG, "onAdClicked: ");
            if (mShowListener != null) {
                mShowListener.onAdClicked();
            }
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed: ");
            if (mShowListener != null) {
                mShowListener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToShow(AdError adError) {
            Log.i(TAG, "onAdFailedToShow: ");
            if (mShowListener != null) {
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                if (adError != null) {
                    String description = adError.getDescription();
                    tpError.setErrorMessage(description);
                    Log.i(TAG, "onAdFailedToShow description : " + description);
                }
                mShowListener.onAdVideoError(tpError);
            }
        }

        @Override
        public void onAdImpression(ImpressionData impressionData) {
            // The impression callback, not onAdShown, drives the adapter's shown event. onAdShown
            // only logs, so shown is reported once per impression.
            if (mShowListener != null) {
                mShowListener.onAdShown();
            }
        }

        @Override
        public void onAdShown() {
            Log.i(TAG, "onAdShown: ");

        }
    };
}
