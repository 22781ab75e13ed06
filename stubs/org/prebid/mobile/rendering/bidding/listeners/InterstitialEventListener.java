// Stand-in for Prebid's interstitial event listener (not served): the member CommonRunnable calls.
package org.prebid.mobile.rendering.bidding.listeners;

public interface InterstitialEventListener {
    void onAdServerWin();
}
