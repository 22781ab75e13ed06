// Stand-in for Prebid Mobile's bid response: not served; read from the OpenRTB JSON a run or test
// gives. The winning bid is the highest-priced one.
package org.prebid.mobile.rendering.bidding.data.bid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BidResponse {
    private final JSONObject responseJson;
    private final String id;
    private final List<Seatbid> seatbids = new ArrayList<>();
    private Bid winningBid;

    public BidResponse(String json) throws JSONException {
        responseJson = new JSONObject(json);
        id = responseJson.optString("id");
        JSONArray seats = responseJson.optJSONArray("seatbid");
        for (int i = 0; seats != null && i < seats.length(); i++) {
            JSONObject seat = seats.getJSONObject(i);
            Seatbid seatbid = new Seatbid(seat.optString("seat"));
            JSONArray bids = seat.optJSONArray("bid");
            for (int j = 0; bids != null && j < bids.length(); j++) {
                Bid bid = new Bid(bids.getJSONObject(j));
                seatbid.bids.add(bid);
                if (winningBid == null || bid.getPrice() > winningBid.getPrice()) winningBid = bid;
            }
            seatbids.add(seatbid);
        }
    }

    public String getId() {
        return id;
    }

    public JSONObject getResponseJson() {
        return responseJson;
    }

    public List<Seatbid> getSeatbids() {
        return seatbids;
    }

    public Bid getWinningBid() {
        return winningBid;
    }
}
