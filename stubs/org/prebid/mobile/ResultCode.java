// Stand-in for Prebid Mobile's ResultCode: not served.
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS, NO_BIDS
}
