// Stand-in for TradPlus's ad view (shrinker-named): not served; called members only.
package com.tp.adx.sdk.ui.views;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class a_2 {
    public TPInnerAdListener i;
    public InnerSendEventMessage j;

    /** The view's close step; the stand-in has no view to close. */
    public void a$1() {
    }
}
