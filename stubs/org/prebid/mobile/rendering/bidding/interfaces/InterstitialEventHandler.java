// Stand-in for Prebid Mobile's full-screen event handler: not served.
package org.prebid.mobile.rendering.bidding.interfaces;

public interface InterstitialEventHandler {
    void destroy();
}
