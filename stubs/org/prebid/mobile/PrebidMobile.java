// Stand-in for Prebid Mobile's settings: not served. The account and server are set by the SDK;
// what only a Prebid server knows is given by the run or test: the bid a fetch returns (none: the
// fetch completes with no bids), how long a fetch takes, and the reward a rewarded unit gives.
package org.prebid.mobile;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.interstitial.rewarded.Reward;

public class PrebidMobile {
    public static volatile BidResponse bid;
    public static volatile long fetchMillis;
    public static volatile Reward reward;

    private static String accountId = "";
    public static Host host = Host.createCustomHost("");

    public static void setPrebidServerAccountId(String id) {
        accountId = id;
    }

    public static String getPrebidServerAccountId() {
        return accountId;
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    /** Starts the SDK; it is ready at once. */
    public static void initializeSdk(android.content.Context context, String serverUrl, Object listener) {
    }

    /** A fetch: after fetchMillis on its own thread, hands the given bid (or null) on, then completes on the main thread. */
    public static void fetch(java.util.function.Consumer<BidResponse> onBid, Runnable onComplete) {
        new Thread(() -> {
            try {
                Thread.sleep(fetchMillis);
            } catch (InterruptedException e) {
                return;
            }
            BidResponse response = bid;
            onBid.accept(response);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(onComplete);
        }).start();
    }
}
