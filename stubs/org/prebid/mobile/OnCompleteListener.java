// Stand-in for Prebid Mobile's OnCompleteListener: not served.
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
