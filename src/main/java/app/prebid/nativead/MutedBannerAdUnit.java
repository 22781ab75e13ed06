/*
 * Banner view built on BannerViewCustomMute that forwards its context, config id and single ad
 * size unchanged to the parent.
 */
package app.prebid.nativead;

import android.content.Context;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.rendering.BannerViewCustomMute;

public final class MutedBannerAdUnit extends BannerViewCustomMute {

    public MutedBannerAdUnit(Context context, String configId, AdSize adSize) {
        super(context, configId, adSize);
    }
}
