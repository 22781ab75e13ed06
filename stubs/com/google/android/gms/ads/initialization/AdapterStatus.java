// Stand-in for Google Mobile Ads' AdapterStatus: not served.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
}
