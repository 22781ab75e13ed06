/*
 * Receives cache updates from an ad adapter, stores them on the owning AdNet and finishes any load
 * request that was waiting.
 */
package ads2;

import io.weldero.mobile.core.base.AdRequest;
import io.weldero.mobile.core.base.BaseAd;
import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.models.ErrorCode;

public final class CacheChangeListener implements BaseAd.CacheListener {
    public final AdNet owner;

    public CacheChangeListener(AdNet owner) {
        this.owner = owner;
    }

    @Override
    public final void onCacheChange(BaseAd ad, boolean isLoading) {
        // Stored even when null, so a failed load also clears the cached ad that showOrLoad would
        // otherwise reuse.
        owner.currentAd = ad;
        // A request was waiting for this cache update: report its outcome once.
        if (owner.pending && !isLoading) {
            if (ad == null) {
                AdRequest req = owner.pendingRequest;
                AdLoaderListener lis = req != null ? req.getAdLoaderListener() : null;
                if (lis != null) {
                    lis.onError(ErrorCode.LOADED_ERROR);
                }
            } else {
                AdRequest req = owner.pendingRequest;
                AdLoaderListener lis = req != null ? req.getAdLoaderListener() : null;
                if (lis != null) {
                    lis.onLoaded();
                }
            }
            owner.pendingRequest = null;
        }
        // Updated last, so a call with isLoading true sets up the report and the next call with
        // false sends it: (ad, true) then (ad, false) gives one onLoaded, and a null ad gives
        // LOADED_ERROR instead.
        owner.pending = isLoading;
    }
}
