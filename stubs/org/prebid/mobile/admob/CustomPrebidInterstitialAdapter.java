// Stand-in for Prebid's AdMob mediation adapter CustomPrebidInterstitialAdapter: not served; it keys its network extras.
package org.prebid.mobile.admob;

public final class CustomPrebidInterstitialAdapter {
}
