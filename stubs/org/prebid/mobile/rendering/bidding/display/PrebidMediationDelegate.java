// Stand-in for Prebid Mobile's mediation delegate: not served.
package org.prebid.mobile.rendering.bidding.display;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

import java.util.HashMap;

public interface PrebidMediationDelegate {
    void setResponseToLocalExtras(BidResponse response);

    void handleKeywordsUpdate(HashMap<String, String> keywords);

    default boolean canPerformRefresh() {
        return true;
    }
}
