// Stand-in for TradPlus's progress tracking listener, which ignores the answer: not served; called members only.
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ProgressTrackListener implements InnerTrackingManager.InnerTrackingListener {
    @Override
    public void onFailed(int reason, String message) {
    }

    @Override
    public void onSuccess(String url) {
    }
}
