// Stand-in for the IMA SDK's AdDisplayContainer: not served; called members only.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/** The view IMA draws its UI in and the player that plays the ads. */
public final class AdDisplayContainer {
    final ViewGroup container;
    final VideoAdPlayer player;

    AdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        this.container = container;
        this.player = player;
    }
}
