// Stand-in for Google Mobile Ads' LoadAdError: not served; the real SDK fails an empty ad-unit id
// with code 1 (invalid request).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError check(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid ad unit ID", "com.google.android.gms.ads") : null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
