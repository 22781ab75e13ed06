// Stand-in for TradPlus's media video manager: not served; called members only.
package com.tp.adx.sdk;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerMediaVideoMgr {
    public TPPayloadInfo.SeatBid.Bid bidInfo;
}
