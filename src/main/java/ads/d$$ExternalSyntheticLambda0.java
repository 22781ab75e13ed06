package ads;

import org.prebid.mobile.api.rendering.BannerViewCustomMute;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;

/**
 * The shrinker's lambda for BannerViewCustomMute's bid loader: the banner and its visibility
 * checker, which the loader's refresh (q$$ExternalSyntheticLambda0, kind 9) reads.
 */
public final class d$$ExternalSyntheticLambda0 {
    public final BannerViewCustomMute f$0;
    public final VisibilityChecker f$1;

    public d$$ExternalSyntheticLambda0(BannerViewCustomMute bannerView, VisibilityChecker visibilityChecker) {
        f$0 = bannerView;
        f$1 = visibilityChecker;
    }
}
