// Stand-in for TradPlus's event reporter; the stand-in logs each event: not served; called members only.
package com.tp.adx.sdk.event;

import android.util.Log;

public class InnerSendEventMessage {
    public void sendThirdShowStart(String event, int result) {
        Log.d("InnerSendEventMessage", event + " " + result);
    }

    public void sendThirdClickStart(String event, int result) {
        Log.d("InnerSendEventMessage", event + " " + result);
    }

    public void sendAutoJumpAction(String price, int jumpAction) {
        Log.d("InnerSendEventMessage", "auto jump " + price + " " + jumpAction);
    }

    public void sendShowEndAd(int result) {
        Log.d("InnerSendEventMessage", "show end " + result);
    }

    public void sendCloseAd(float x, float y) {
        Log.d("InnerSendEventMessage", "close " + x + " " + y);
    }

    public void sendUnClickable(Object downInfo, Object upInfo, String type, String clickType) {
        Log.d("InnerSendEventMessage", type + " " + clickType);
    }
}
