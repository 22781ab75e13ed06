// Stand-in for Prebid Mobile's screen state receiver: not served; the screen counts as on.
package org.prebid.mobile.rendering.utils.broadcast;

import android.content.Context;

public class ScreenStateReceiver {
    public boolean isScreenOn = true;

    public void register(Context context) {
    }

    public void unregister() {
    }
}
