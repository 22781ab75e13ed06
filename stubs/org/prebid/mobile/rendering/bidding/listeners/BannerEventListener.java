// Stand-in for Prebid Mobile's banner event listener: not served.
package org.prebid.mobile.rendering.bidding.listeners;

import android.view.View;

import org.prebid.mobile.api.exceptions.AdException;

public interface BannerEventListener {
    void onPrebidSdkWin();

    void onAdServerWin(View view);

    void onAdFailed(AdException exception);

    void onAdClicked();

    void onAdClosed();
}
