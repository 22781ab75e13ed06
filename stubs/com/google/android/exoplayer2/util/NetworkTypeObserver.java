package com.google.android.exoplayer2.util;

import android.content.Context;

/** Stand-in for ExoPlayer 2's network type observer (not served): the members a merged receiver calls. */
public class NetworkTypeObserver {
    public int networkType;

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public static final class Api31 {
        private Api31() {
        }

        /** Without the telephony display info that tells 5G NSA apart, the reading stays 4G. */
        public static void disambiguate4gAnd5gNsa(Context context, NetworkTypeObserver observer) {
            observer.updateNetworkType(5);
        }
    }
}
