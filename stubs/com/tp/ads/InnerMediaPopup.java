// Stand-in for TradPlus's close-confirm popup of the media ad: not served; called members only.
package com.tp.ads;

import com.tp.adx.sdk.ui.InnerActivity;

public class InnerMediaPopup {
    public Callback callback;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }

    public static class Callback {
        public InnerActivity activity;
    }
}
