// Stand-in for Google Mobile Ads' MobileAds: not served; initialises at once, one adapter ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobileAds {
    // Values only an ad server knows, given by the run or test: the reward a rewarded ad grants,
    // the revenue of a paid event and the assets of a native ad (none given: none sent).
    public static RewardItem reward;
    public static AdValue paidValue;
    public static NativeAd nativeAd;
    // Every ad request the SDK made, in order, for a run or test to read.
    public static final List<AdRequest> requests = new CopyOnWriteArrayList<>();

    /**
     * Completes at once, every adapter READY; the real SDK first initialises its adapters.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(
                () -> Collections.singletonMap(MobileAds.class.getName(), (AdapterStatus) () -> AdapterStatus.State.READY)));
    }
}
