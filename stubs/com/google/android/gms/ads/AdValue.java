// Stand-in for Google Mobile Ads' AdValue: not served; a run or test makes one for
// MobileAds.paidValue.
package com.google.android.gms.ads;

public class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public static void paid(OnPaidEventListener listener) {
        if (listener != null && MobileAds.paidValue != null) listener.onPaidEvent(MobileAds.paidValue);
    }
}
