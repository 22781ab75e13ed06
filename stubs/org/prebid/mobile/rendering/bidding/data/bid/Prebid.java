// Stand-in for Prebid Mobile's ext.prebid of a bid: not served; its targeting keys and meta.
package org.prebid.mobile.rendering.bidding.data.bid;

import java.util.HashMap;

public class Prebid {
    private final HashMap<String, String> targeting = new HashMap<>();
    public final HashMap<String, String> meta = new HashMap<>();

    public HashMap<String, String> getTargeting() {
        return targeting;
    }
}
