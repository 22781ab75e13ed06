// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl.mediation;

import com.applovin.impl.t4;
import com.applovin.impl.u4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public class MediationServiceImpl {
    public static void $r8$lambda$dF_8qQBrA0mPQRxYmv9kPUEHIaY(MediationServiceImpl self, long startTime, g_2 entry, String placement, u4 request, MaxAdFormat format, t4.a_2 listener, boolean success, String result, MaxError error) {
    }
}
