// Stand-in for Prebid's AdMob mediation adapter PrebidNativeAdapter: not served; it keys its network extras.
package org.prebid.mobile.admob;

public final class PrebidNativeAdapter {
}
