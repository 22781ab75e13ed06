/*
 * Holds one static app key id field, marked @Keep so shrinking does not strip or rename it.
 */
package io.weldero.mobile.testmode;

import androidx.annotation.Keep;

public final class DevModeFunction {
    @Keep
    private static String appKeyId = "";
}
