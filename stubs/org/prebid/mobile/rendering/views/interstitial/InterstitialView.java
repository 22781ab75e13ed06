// Stand-in for Prebid Mobile's interstitial view: not served.
package org.prebid.mobile.rendering.views.interstitial;

public class InterstitialView {
    public void destroy() {
    }
}
