// Stand-in for TradPlus's ad media info: not served; called members only.
package com.tp.adx.sdk.bean;

import com.tp.vast.VastVideoConfig;

public class InnerAdMediaInfo {
    public VastVideoConfig vastVideoConfig;

    public VastVideoConfig getVastVideoConfig() {
        return vastVideoConfig;
    }
}
