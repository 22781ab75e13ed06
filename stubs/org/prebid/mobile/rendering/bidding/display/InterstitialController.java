// Stand-in for Prebid Mobile's interstitial controller: not served; the units here show their own
// plain screen, so none is made.
package org.prebid.mobile.rendering.bidding.display;

import org.prebid.mobile.rendering.views.interstitial.InterstitialView;

public class InterstitialController {
    public InterstitialView bidInterstitialView;
    public Object listener;
    public Object interstitialViewListener;
}
