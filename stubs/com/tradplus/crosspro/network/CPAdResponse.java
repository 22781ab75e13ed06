// Stand-in for TradPlus CrossPro's ad response: not served; its campaign.
package com.tradplus.crosspro.network;

public class CPAdResponse {
    public String campaignId;

    public String getCampaign_id() {
        return campaignId;
    }
}
