// Stand-in for Prebid Mobile's native ad: not served. create reads the native markup (OpenRTB
// native: the title, data type 2 as description, type 12 as call to action) of the winning bid that
// a fetch cached under its hb_cache_id_local key.
package org.prebid.mobile;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class PrebidNativeAd {
    static final HashMap<String, String> cache = new HashMap<>();
    private String title, description, callToAction;

    public static PrebidNativeAd create(String cacheId) {
        String adm = cache.get(cacheId);
        if (adm == null) return null;
        PrebidNativeAd ad = new PrebidNativeAd();
        try {
            JSONObject json = new JSONObject(adm);
            JSONArray assets = json.optJSONObject("native") != null ? json.getJSONObject("native").optJSONArray("assets") : json.optJSONArray("assets");
            for (int i = 0; assets != null && i < assets.length(); i++) {
                JSONObject asset = assets.getJSONObject(i);
                if (asset.has("title")) ad.title = asset.getJSONObject("title").optString("text");
                JSONObject data = asset.optJSONObject("data");
                if (data != null && data.optInt("type") == 2) ad.description = data.optString("value");
                if (data != null && data.optInt("type") == 12) ad.callToAction = data.optString("value");
            }
        } catch (Exception e) {
            return null;
        }
        return ad;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * The impression fires at once here; Prebid waits until the container is on screen.
     */
    public void registerView(View container, List<View> clickables, PrebidNativeAdEventListener listener) {
        for (View view : clickables) if (view != null) view.setOnClickListener(v -> listener.onAdClicked());
        listener.onAdImpression();
    }
}
