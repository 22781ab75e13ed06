// Stand-in for Prebid Mobile's ad unit configuration: not served; the fields the app's Prebid
// classes set and read.
package org.prebid.mobile.configuration;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.data.AdFormat;
import org.prebid.mobile.api.rendering.RewardManager;
import org.prebid.mobile.rendering.models.AdPosition;
import org.prebid.mobile.rendering.models.PlacementType;

import java.util.EnumSet;
import java.util.LinkedHashSet;

public class AdUnitConfiguration {
    public String configId;
    public final LinkedHashSet<AdSize> adSizes = new LinkedHashSet<>();
    public final EnumSet<AdFormat> adFormats = EnumSet.noneOf(AdFormat.class);
    public int autoRefreshDelayInMillis;
    public AdPosition adPosition = AdPosition.UNDEFINED;
    public String impOrtbConfig;
    public String pbAdSlot;
    public boolean isMuted;
    public PlacementType placementType;
    public String fingerprint = String.valueOf(System.identityHashCode(this));
    public int maxVideoDuration = 3600;
    public boolean isRewarded;
    public boolean hasEndCard;
    public String interstitialSize;
    public RewardManager rewardManager = new RewardManager();

    public void setAutoRefreshDelay(int millis) {
        autoRefreshDelayInMillis = millis;
    }

    public void setAdFormat(AdFormat format) {
        adFormats.clear();
        adFormats.add(format);
    }

    public void setImpOrtbConfig(String config) {
        impOrtbConfig = config;
    }
}
