// Stand-in for Prebid Mobile's base ad view: not served.
package org.prebid.mobile.rendering.views.base;

public class BaseAdView {
    public void handleBroadcastAction(String action) {
    }
}
