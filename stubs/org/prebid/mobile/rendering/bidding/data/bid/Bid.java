// Stand-in for Prebid Mobile's bid: not served; read from one OpenRTB bid (price, size, creative
// markup, and ext.prebid's targeting and meta).
package org.prebid.mobile.rendering.bidding.data.bid;

import org.json.JSONObject;

import java.util.Iterator;

public class Bid {
    private final double price;
    private final String adm;
    public final int width;
    public final int height;
    private final Prebid prebid = new Prebid();

    Bid(JSONObject json) {
        price = json.optDouble("price", 0);
        adm = json.optString("adm");
        width = json.optInt("w");
        height = json.optInt("h");
        JSONObject ext = json.optJSONObject("ext") == null ? null : json.optJSONObject("ext").optJSONObject("prebid");
        read(ext == null ? null : ext.optJSONObject("targeting"), prebid.getTargeting());
        read(ext == null ? null : ext.optJSONObject("meta"), prebid.meta);
    }

    private static void read(JSONObject from, java.util.Map<String, String> into) {
        for (Iterator<String> keys = from == null ? null : from.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.optString(key));
        }
    }

    public double getPrice() {
        return price;
    }

    public String getAdm() {
        return adm;
    }

    public Prebid getPrebid() {
        return prebid;
    }
}
