// Stand-in for Prebid Mobile's mediation ad unit: not served. A fetch hands the given bid to the
// ad server's delegate, which puts it into the ad request's extras, then completes (see
// PrebidMobile.fetch).
package org.prebid.mobile.api.mediation;

import android.content.Context;

import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.api.data.FetchDemandResult;
import org.prebid.mobile.api.mediation.listeners.OnFetchCompleteListener;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

public abstract class MediationBaseAdUnit {
    protected final String configId;
    public final PrebidMediationDelegate mediationDelegate;

    protected MediationBaseAdUnit(Context context, String configId, PrebidMediationDelegate delegate) {
        this.configId = configId;
        this.mediationDelegate = delegate;
    }

    public void fetchDemand(OnFetchCompleteListener listener) {
        BidResponse[] got = new BidResponse[1];
        PrebidMobile.fetch(bid -> {
            got[0] = bid;
            if (bid != null) mediationDelegate.setResponseToLocalExtras(bid);
        }, () -> listener.onComplete(got[0] != null ? FetchDemandResult.SUCCESS : FetchDemandResult.NO_BIDS));
    }

    /**
     * Does nothing in this stub; Prebid's stops the bid loader's automatic refresh.
     */
    public void stopRefresh() {
    }
}
