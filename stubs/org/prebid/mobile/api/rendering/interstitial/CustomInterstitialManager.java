// Stand-in for the Prebid fork's interstitial manager: not served.
package org.prebid.mobile.api.rendering.interstitial;

public class CustomInterstitialManager {
}
