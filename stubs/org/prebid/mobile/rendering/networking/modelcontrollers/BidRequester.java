// Stand-in for Prebid Mobile's bid requester: not served; the fetch itself is PrebidMobile.fetch.
package org.prebid.mobile.rendering.networking.modelcontrollers;

public class BidRequester {
    public void destroy() {
    }
}
