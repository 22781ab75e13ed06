// Stand-in for the Open Measurement SDK's Fire TV attestation provider (startio build): not served; called members only.
package com.iab.omid.library.startio.attestation;

import android.content.Context;

import java.util.Map;

public final class i_2 {
    public final Context context;
    public Map attested;

    public i_2(Context context) {
        this.context = context;
    }

    // Takes the attestation arguments the page sent.
    public void a(Map args) {
        attested = args;
    }
}
