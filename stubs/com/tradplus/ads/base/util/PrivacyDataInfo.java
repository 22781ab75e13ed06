// Stand-in for TradPlus's device info: not served; the OS version is this device's API level.
package com.tradplus.ads.base.util;

import android.os.Build;

public class PrivacyDataInfo {
    private static final PrivacyDataInfo INSTANCE = new PrivacyDataInfo();

    public static PrivacyDataInfo getInstance() {
        return INSTANCE;
    }

    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }
}
