// Stand-in for TradPlus's splash ad manager (its one-letter fields): not served; called members only.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.InnerAdMediaInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerSplashMgr {
    public TPPayloadInfo.SeatBid.Bid o;
    public InnerAdMediaInfo p;
    public boolean A;
    public Object m;
    public ViewGroup B;
    public AdSession k;
    public InnerSendEventMessage n;
    public TPInnerAdListener e;
    public boolean timedOut;

    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        return timedOut;
    }

    public void a(ViewGroup container) {
        B = container;
    }

    // The ad's click; this stand-in has no click tracking to send.
    public void b(View view) {
    }

    /** Opens a clicked link of the splash (auto: without the user's tap); the stand-in logs it. */
    public static void a(InnerSplashMgr mgr, android.content.Context context, String url, boolean auto) {
        android.util.Log.d("InnerSplashMgr", "jump " + url + " " + auto);
    }

    public VastVideoConfig d() {
        return p == null ? null : p.getVastVideoConfig();
    }
}
