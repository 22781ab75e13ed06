package com.tradplus.ads.base.common;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for TradPlus's privacy manager, whose SDK is not served here. The region check answers
 * from the country of the device's locale instead of TradPlus's server.
 */
public final class TPPrivacyManager {
    private static final Set<String> EUROPEAN_REGION = Set.of("AT", "BE", "BG", "CH", "CY", "CZ", "DE",
            "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV",
            "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK");

    private TPPrivacyManager() {
    }

    public interface OnPrivacyRegionListener {
        void onSuccess(boolean isEuropeanRegion, boolean isChina, boolean isCalifornia, boolean isBrazil);

        void onFailed();
    }

    public static void checkCurrentArea(Context context, OnPrivacyRegionListener listener) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        if (country.isEmpty()) {
            listener.onFailed();
            return;
        }
        // A locale names no state, so California is never detected.
        listener.onSuccess(EUROPEAN_REGION.contains(country), country.equals("CN"), false, country.equals("BR"));
    }
}
