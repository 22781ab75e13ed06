/*
 * Backs the two actions of the about-advertiser popup with the link held in the activity's bid
 * info: onCopy puts it on the clipboard and shows a toast, and onAdvertiserClick opens it in
 * another app. Both act only while the referenced activity is still reachable and not finishing,
 * so a popup callback that arrives after the screen closes does nothing.
 */
package com.tp.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.ui.InnerActivity;

import java.lang.ref.WeakReference;

public final class AdvertiserLinkActions implements PopupCallback {
    public final InnerActivity activity;
    /**
     * Weakly held screen used as the Context; its referent is cast to Activity, so it must hold
     * one.
     */
    public final WeakReference activityRef;

    public AdvertiserLinkActions(InnerActivity activity, WeakReference activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
    }

    @Override
    public final void onCopy() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            InterstitialAdHolder.copyToClipboard((Context) activityRef.get(), activity.bidInfo.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) activityRef.get(), "Copy to clipboard successful!", 0).show();
        }
    }

    @Override
    public final void onAdvertiserClick() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            Context context = (Context) activityRef.get();
            final String str = activity.bidInfo.getExt().getAboutAdvertiserLink();
            try {
                // A null or empty link launches nothing, and any failure to parse the link or
                // start the activity is swallowed.
                if (!TextUtils.isEmpty(str)) {
                    Uri parse = Uri.parse(str);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setData(parse);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
            } catch (Throwable unused) {
            }
        }
    }
}
