/*
 * Extends the Prebid AdMob banner mediation helper so that a bid response is stored on the owning
 * ad's Prebid bidder, and its id is written into the AdMob extras bundle under the banner key.
 * classId decides how the owner is read: 0 casts it to BannerAd and takes its reporter, and any
 * other value casts it to InterstitialBannerAd and takes its partner info. Keyword updates are
 * only logged and change nothing.
 */
package ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import io.weldero.mobile.core.base.FrequencyLimitedAd;
import io.weldero.mobile.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.prebid.PrebidBidder;

import org.json.JSONObject;
import org.prebid.mobile.admob.AdMobMediationBannerUtils;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class AdMobBannerBidUtils extends AdMobMediationBannerUtils {
    /**
     * Set once by the constructor. If the id does not match the owner's real type, the cast in
     * setResponseToLocalExtras throws ClassCastException.
     */
    public final int classId;
    public final FrequencyLimitedAd owner;

    // The super class keeps its bundle private, so this one keeps it too.
    private final Bundle extras;

    /**
     * The same bundle object goes to super and to extras, so a value put into extras lands in the
     * bundle the super class holds.
     */
    public /* synthetic */ AdMobBannerBidUtils(Bundle bundle, FrequencyLimitedAd frequencyLimitedAd, AdView adView, int classId) {
        super(bundle, adView);
        this.extras = bundle;
        this.classId = classId;
        this.owner = frequencyLimitedAd;
    }

    /**
     * Both ids behave alike here. An empty map logs one line and returns; otherwise each entry is
     * logged as its key and value. Keys and values are cast to String, so an entry of another type
     * throws ClassCastException.
     */
    @Override // org.prebid.mobile.admob.AdMobMediationUtils
    public final void handleKeywordsUpdate(HashMap hashMap) {
        switch (this.classId) {
            case 0:
                if (hashMap.isEmpty()) {
                    LogUtils.INSTANCE.d("handleKeywordsUpdate: keywords empty or null");
                    return;
                }
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    LogUtils.INSTANCE.d("handleKeywordsUpdate admob: key=" + key + ", value=" + value);
                }
                return;
            default:
                if (hashMap.isEmpty()) {
                    LogUtils.INSTANCE.d("handleKeywordsUpdate: keywords empty or null");
                    return;
                }
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    LogUtils.INSTANCE.d("handleKeywordsUpdate admob: key=" + key + ", value=" + value);
                }
                return;
        }
    }

    /**
     * Logs the response JSON, then stores the response on the owner's bidder and puts the response
     * id into extras.
     */
    @Override // org.prebid.mobile.admob.AdMobMediationBannerUtils, org.prebid.mobile.admob.AdMobMediationUtils
    public final void setResponseToLocalExtras(BidResponse bidResponse) {
        switch (this.classId) {
            case 0:
                LogUtils logUtils = LogUtils.INSTANCE;
                StringBuilder sb = new StringBuilder("response admob: ");
                JSONObject jSONObject = bidResponse.getResponseJson();
                // A response without JSON is logged as an empty object, {}, instead of null.
                if (jSONObject == null) {
                    jSONObject = new JSONObject();
                }
                sb.append(jSONObject);
                logUtils.d(sb.toString());
                PrebidBidder prebidBidder = ((BannerAd) this.owner).getReporter();
                // Throws NullPointerException when the owner has no reporter, so neither the
                // response nor its id is stored.
                prebidBidder.getClass();
                LogUtils.INSTANCE.d("updateBidResponse");
                prebidBidder.setBidResponse(bidResponse);
                String bidId = bidResponse.getId();
                this.extras.putString("PrebidBannerAdapterExtraId", bidId);
                return;
            default:
                LogUtils logUtils2 = LogUtils.INSTANCE;
                StringBuilder sb2 = new StringBuilder("response admob: ");
                JSONObject jSONObject2 = bidResponse.getResponseJson();
                if (jSONObject2 == null) {
                    jSONObject2 = new JSONObject();
                }
                sb2.append(jSONObject2);
                logUtils2.d(sb2.toString());
                // For nonzero ids the bidder comes from the InterstitialBannerAd's partner info.
                // Everything else matches case 0, including the banner extras key.
                PrebidBidder prebidBidder2 = ((InterstitialBannerAd) this.owner).getPartnerInfo();
                prebidBidder2.getClass();
                LogUtils.INSTANCE.d("updateBidResponse");
                prebidBidder2.setBidResponse(bidResponse);
                String interstitialBidId = bidResponse.getId();
                this.extras.putString("PrebidBannerAdapterExtraId", interstitialBidId);
                return;
        }
    }
}
