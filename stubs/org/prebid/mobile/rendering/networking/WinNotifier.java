// Stand-in for Prebid Mobile's win notifier: not served; no win URLs are called, so it completes at
// once.
package org.prebid.mobile.rendering.networking;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public class WinNotifier {
    public void notifyWin(BidResponse response, WinNotifierListener listener) {
        listener.onWinNotificationCompleted();
    }

    public interface WinNotifierListener {
        void onWinNotificationCompleted();
    }
}
