// Stand-in for what Google Mobile Ads' full-screen formats share: not served. A load fails an
// empty ad-unit id as the real SDK does; a shown ad opens a plain full-screen dialog that reports
// shown and an impression (and a paid event when the run gives one), and dismissed when closed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Function;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(AdRequest request) {
        responseInfo = request.responseInfo();
    }

    protected static <T> void load(String adUnitId, AdRequest request, AdLoadCallback<T> callback, Function<AdRequest, T> ad) {
        MobileAds.requests.add(request);
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.check(adUnitId);
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad.apply(request));
        });
    }

    /**
     * Each call shows again; the real SDK fails a second show of the same ad through
     * onAdFailedToShowFullScreenContent.
     */
    protected void present(Activity activity, Runnable beforeDismissed) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View screen = new View(activity);
        screen.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(screen);
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            AdValue.paid(onPaidEventListener);
        });
        dialog.setOnDismissListener(d -> {
            if (beforeDismissed != null) beforeDismissed.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }
}
