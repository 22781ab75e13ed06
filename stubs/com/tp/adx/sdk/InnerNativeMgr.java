// Stand-in for TradPlus's native ad manager (its one-letter fields): not served; called members only.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.InnerAdMediaInfo;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerNativeMgr {
    public TPNativeInfo p;
    public InnerAdMediaInfo o;
    public AdSession i;
    public AdEvents j;
    public MediaEvents k;
    public TPInnerMediaView r;
    public TPPayloadInfo.SeatBid.Bid n;
    public boolean v;
    public Object l;
    public ViewGroup w;
    public InnerSendEventMessage m;
    public TPInnerAdListener e;
    public boolean timedOut;

    // Whether the bid's show time has run out.
    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        return timedOut;
    }

    public void a(ViewGroup container) {
        w = container;
    }

    // The ad's click; this stand-in has no click tracking to send.
    public void c(View view) {
    }
}
