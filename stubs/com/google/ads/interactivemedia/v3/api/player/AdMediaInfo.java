// Stand-in for the IMA SDK's AdMediaInfo: not served; called members only.
package com.google.ads.interactivemedia.v3.api.player;

/** The media file of an ad, as IMA hands it to the player. */
public final class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
