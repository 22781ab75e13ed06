/*
 * Gates debug logging behind process-wide flags held in static fields and changed through the
 * INSTANCE setters. There are two groups of output. d(tag, message) and log print when debug,
 * admin or dev mode is on. pub, pub2 and d(message) print when show-log, admin or dev mode is on,
 * each to its own fixed tag. The pub-device and native-prebid-test flags are only stored and read
 * back here.
 */
package io.weldero.mobile.core.utils;

import android.util.Log;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

@Keep
public final class LogUtils {
    public static final LogUtils INSTANCE;
    private static final String TAG = "TQC-2";
    private static boolean isAdminMode = false;
    private static boolean isDebug = false;
    private static boolean isDevMode = false;
    private static boolean isNativePrebidTest = false;
    private static boolean isPubDevice = false;
    private static boolean isShowLog = false;

    static {
        INSTANCE = new LogUtils();
        // toBooleanStrictOrNull accepts only the exact text "true" or "false" and yields null for
        // anything else. A null result falls back to false, so each flag starts false until a
        // setter runs.
        Boolean debugValue = StringsKt.toBooleanStrictOrNull("null");
        isDebug = debugValue != null ? debugValue : false;
        Boolean nativePrebidTestValue = StringsKt.toBooleanStrictOrNull("false");
        isNativePrebidTest = nativePrebidTestValue != null ? nativePrebidTestValue : false;
        Boolean showLogValue = StringsKt.toBooleanStrictOrNull("false");
        isShowLog = showLogValue != null ? showLogValue : false;
    }

    private LogUtils() {
    }

    /**
     * Admin or dev mode alone is enough to print here, even while isDebug is false.
     */
    public final void d(String tag, String message) {
        if (!isDebug && !isAdminMode && !isDevMode) {
            return;
        }

        Log.d(tag, message);
    }

    /**
     * Has the same effect as setDebug.
     */
    public final void enableDebug(boolean isShow) {
        isDebug = isShow;
    }

    public final boolean isAdminMode() {
        return isAdminMode;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public final boolean isDevMode() {
        return isDevMode;
    }

    public final boolean isNativePrebidTest() {
        return isNativePrebidTest;
    }

    public final boolean isPubDevice() {
        return isPubDevice;
    }

    public final void log(String message) {
        if (!isDebug && !isAdminMode && !isDevMode) {
            return;
        }

        Log.d(TAG, message);
    }

    public final void pub(String message) {
        if (!isShowLog && !isAdminMode && !isDevMode) {
            return;
        }

        Log.d("TQC-3", message);
    }

    public final void pub2(String message) {
        if (!isShowLog && !isAdminMode && !isDevMode) {
            return;
        }

        Log.d("TQC-4", message);
    }

    public final void setAdminMode(boolean checkAdminMode) {
        isAdminMode = checkAdminMode;
    }

    public final void setDebug(boolean state) {
        isDebug = state;
    }

    public final void setDevMode(boolean devMode) {
        isDevMode = devMode;
    }

    public final void setNativePrebidTest(boolean state) {
        isNativePrebidTest = state;
    }

    public final void setPubDevice(boolean state) {
        isPubDevice = state;
    }

    /**
     * Unlike d(tag, message), this overload follows isShowLog rather than isDebug and always
     * writes under TAG.
     */
    public final void d(String message) {
        if (!isShowLog && !isAdminMode && !isDevMode) {
            return;
        }

        Log.d(TAG, message);
    }
}
