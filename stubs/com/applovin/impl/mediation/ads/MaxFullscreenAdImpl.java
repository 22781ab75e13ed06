// Stand-in for what MAX's full-screen formats share (not served): a load fills at once on the main
// thread; a shown ad opens a plain full-screen dialog that reports displayed and pays its revenue,
// and, when closed, grants a rewarded ad's reward (if the run gives one) and reports hidden.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.impl.mediation.ServedAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxFullscreenAdImpl {
    private final Context context;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    protected MaxFullscreenAdImpl(String adUnitId, Context context) {
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new ServedAd(localExtras);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        MaxAd shown = ad;
        MaxAdListener callback = listener;
        if (shown == null || !(context instanceof Activity)) return;
        ad = null;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View screen = new View(context);
        screen.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(screen);
        dialog.setOnShowListener(d -> {
            if (callback != null) callback.onAdDisplayed(shown);
            ServedAd.paid(revenueListener, shown);
        });
        dialog.setOnDismissListener(d -> {
            if (callback instanceof MaxRewardedAdListener && AppLovinSdk.reward != null)
                ((MaxRewardedAdListener) callback).onUserRewarded(shown, AppLovinSdk.reward);
            if (callback != null) callback.onAdHidden(shown);
        });
        dialog.show();
    }

    public void destroy() {
        listener = null;
        ad = null;
    }

    // The obfuscated members of AppLovin's implementation that merged classes call: its internal
    // callbacks, with nothing to do without AppLovin's servers.
    public static void $r8$lambda$wTzI5dWfZM_0G3wHAX_qPYkBzxU(MaxFullscreenAdImpl self, Activity activity, Context context, com.applovin.impl.mediation.d_2.b_2 listener) {
    }

    public static void $r8$lambda$M3DeYFFiQUGzHsjrfaArqWkL6N0(MaxFullscreenAdImpl self, String adUnitId, String placement, Activity activity) {
    }

    public static class b_2 {
        public static void $r8$lambda$8rB7fREn8eQMCa8E5lYriUXMNVU(b_2 self, String adUnitId, MaxError error) {
        }
    }
}
