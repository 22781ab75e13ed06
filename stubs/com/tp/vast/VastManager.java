// Stand-in for TradPlus's VAST manager: not served; called members only.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config == null ? null : config.networkMediaFileUrl;
    }
}
