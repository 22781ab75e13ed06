// Stand-in for TradPlus's StartApp rewarded video adapter: not served; the fields its display
// listener reads.
package com.tradplus.startapp;

public class StartAppInterstitialVideo {
    public final StartAppInterstitialCallbackRouter mStartAppICbR = StartAppInterstitialCallbackRouter.getInstance();
    public String mPlacementId;
    public boolean hasGrantedReward;
    public boolean alwaysRewardUser;
}
