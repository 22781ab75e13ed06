// Stand-in for Prebid Mobile's FetchDemandResult: not served.
package org.prebid.mobile.api.data;

public enum FetchDemandResult {
    SUCCESS, NO_BIDS
}
