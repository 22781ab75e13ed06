// Stand-in for Prebid's AdMob mediation adapter PrebidBannerAdapter: not served; it keys its network extras.
package org.prebid.mobile.admob;

public final class PrebidBannerAdapter {
}
