package ads;

import org.prebid.mobile.api.rendering.BannerViewCustomMute;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;

/**
 * The refresh listener of BannerViewCustomMute's bid loader: the banner and its visibility
 * checker, which the loader's refresh (SharedLambdaHolder, kind 9) reads.
 */
public final class BannerRefreshListener {
    /**
     * Both fields are final and set once here, so a listener always refreshes the same banner with
     * the same checker.
     */
    public final BannerViewCustomMute bannerView;
    public final VisibilityChecker visibilityChecker;

    public BannerRefreshListener(BannerViewCustomMute bannerView, VisibilityChecker visibilityChecker) {
        this.bannerView = bannerView;
        this.visibilityChecker = visibilityChecker;
    }
}
