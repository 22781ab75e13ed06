// Stand-in for Google Mobile Ads' AdRequest: not served; holds the network extras per adapter.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    final Map<Class<?>, Bundle> extras;

    protected AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras.get(adapterClass);
    }

    /** The adapter that serves the request: the one whose extras carry something, else AdMob's own. */
    ResponseInfo responseInfo() {
        for (Map.Entry<Class<?>, Bundle> e : extras.entrySet()) {
            if (!e.getValue().isEmpty()) return new ResponseInfo(e.getKey().getName());
        }
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    public static class Builder {
        final Map<Class<?>, Bundle> extras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
