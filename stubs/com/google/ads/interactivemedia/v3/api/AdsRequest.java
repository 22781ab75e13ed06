// Stand-in for the IMA SDK's AdsRequest: not served; called members only.
package com.google.ads.interactivemedia.v3.api;

/** Asks for ads by a VAST tag URL or with the VAST document itself. */
public final class AdsRequest {
    private String adTagUrl;
    private String adsResponse;

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public String getAdsResponse() {
        return adsResponse;
    }

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }
}
