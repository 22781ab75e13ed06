// Stand-in for Google Ad Manager's banner view: not served; a plain frame that keeps its paid
// event listener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.OnPaidEventListener;

public class AdManagerAdView extends FrameLayout {
    private OnPaidEventListener paidEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    /**
     * Kept but never called here, unlike the real view's paid events.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }
}
