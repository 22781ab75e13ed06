/*
 * Contract for an ad media player that loads, plays, pauses and stops media, registers callbacks
 * and is released. Callback declares no methods.
 */
package com.tp.ads;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface AdPlayer {

    void loadAd(InnerAdMediaInfo mediaInfo, Object ext);

    void playAd(InnerAdMediaInfo mediaInfo);

    void stopAd(InnerAdMediaInfo mediaInfo);

    void pauseAd(InnerAdMediaInfo mediaInfo);

    void addCallback(Callback callback);

    void release();

    interface Callback {

    }

}
