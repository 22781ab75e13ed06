// Stand-in for Google Mobile Ads' own network adapter: not served; it keys its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
