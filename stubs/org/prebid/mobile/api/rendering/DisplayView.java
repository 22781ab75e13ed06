// Stand-in for Prebid Mobile's display view: not served; it shows the winning bid as a plain grey
// creative and reports it loaded and displayed.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.listeners.DisplayVideoListener;
import org.prebid.mobile.rendering.bidding.listeners.DisplayViewListener;

public class DisplayView extends FrameLayout {
    public AdUnitConfiguration adUnitConfiguration;
    public DisplayViewListener displayViewListener;
    public DisplayVideoListener displayVideoListener;

    public DisplayView(Context context) {
        super(context);
    }

    public void loadCreative(BidResponse response) {
        View creative = new View(getContext());
        creative.setBackgroundColor(Color.LTGRAY);
        addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        displayViewListener.onAdLoaded();
        displayViewListener.onAdDisplayed();
    }
}
