// Stand-in for the Prebid fork's video interstitial view: not served; it plays nothing.
package org.prebid.mobile.api.rendering.interstitial;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.api.rendering.CustomInterstitialView;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.interstitial.DialogEventListener;
import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;
import org.prebid.mobile.rendering.views.interstitial.InterstitialManager;

public class CustomInterstitialVideo extends FrameLayout {
    public final FrameLayout closeableAdContainer;
    public final InterstitialManager interstitialManager;
    public DialogEventListener currentDialogListener;
    public final EventForwardingLocalBroadcastReceiver receiver = new EventForwardingLocalBroadcastReceiver();

    public CustomInterstitialVideo(Context context, CustomInterstitialView view, InterstitialManager manager, AdUnitConfiguration config) {
        super(context);
        interstitialManager = manager;
        closeableAdContainer = new FrameLayout(context);
        closeableAdContainer.addView(view);
        addView(closeableAdContainer);
    }

    public void setHasEndCard(boolean hasEndCard) {
    }

    public void setDialogListener(DialogEventListener listener) {
        currentDialogListener = listener;
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }
}
