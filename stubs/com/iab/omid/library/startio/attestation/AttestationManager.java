// Stand-in for the Open Measurement SDK's attestation dispatch that the shrinker moved into ACRA's StubCreator (startio build): not served; called members only.
package com.iab.omid.library.startio.attestation;

import android.content.Context;

import java.util.Map;

public final class AttestationManager {
    // Hands the arguments to each provider of the named mechanism that this device has.
    public static void a(Context context, String mechanism, Map args) {
        if (!"FireTVFOSDAT".equals(mechanism)) {
            return;
        }
        for (Object provider : c_2.a(context).a()) {
            ((i_2) provider).a(args);
        }
    }
}
