// Stand-in for TradPlus's media video manager: not served; called members only.
package com.tp.adx.sdk;

import android.view.View;
import android.widget.PopupWindow;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerMediaVideoMgr {
    public TPPayloadInfo.SeatBid.Bid bidInfo;
    // The "more" button and the popup it opens.
    public View B;
    public PopupWindow C;
}
