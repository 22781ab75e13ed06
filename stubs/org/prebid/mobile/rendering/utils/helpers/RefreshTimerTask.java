// Stand-in for Prebid Mobile's refresh timer: not served; no refresh is ever scheduled.
package org.prebid.mobile.rendering.utils.helpers;

import android.os.Handler;

public class RefreshTimerTask {
    public Handler refreshHandler;

    public void cancelRefreshTimer() {
    }
}
