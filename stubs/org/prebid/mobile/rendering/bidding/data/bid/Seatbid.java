// Stand-in for Prebid Mobile's seat bid: not served; a seat and its bids.
package org.prebid.mobile.rendering.bidding.data.bid;

import java.util.ArrayList;
import java.util.List;

public class Seatbid {
    private final String seat;
    final List<Bid> bids = new ArrayList<>();

    Seatbid(String seat) {
        this.seat = seat;
    }

    public String getSeat() {
        return seat;
    }
}
