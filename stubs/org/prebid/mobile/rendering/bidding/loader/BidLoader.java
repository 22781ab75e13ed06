// Stand-in for Prebid Mobile's bid loader: not served; the members its refresh calls.
package org.prebid.mobile.rendering.bidding.loader;

import org.prebid.mobile.configuration.AdUnitConfiguration;

public class BidLoader {
    public AdUnitConfiguration adConfiguration;
    public BidRefreshListener bidRefreshListener;

    public void setupRefreshTimer() {
    }

    public void load() {
    }

    public interface BidRefreshListener {
        boolean canPerformRefresh();
    }
}
