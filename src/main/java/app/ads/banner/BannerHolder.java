/*
 * Holds the context and ad data for a direct banner, plus a container view group that starts null.
 * The DirectBannerAd argument is not stored.
 */
package app.ads.banner;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.core.models.AdData;

public final class BannerHolder {
    public final AdData adData;
    public final Context context;
    public ViewGroup container;

    public BannerHolder(DirectBannerAd initCallback, Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }
}
