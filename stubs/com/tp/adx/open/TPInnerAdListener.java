// Stand-in for TradPlus's ad listener: not served; called members only.
package com.tp.adx.open;

public class TPInnerAdListener {
    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}
