package app.ads2

import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.ErrorCode

/**
 * The loader listener of an entry's load: a load also answers the requests that waited for this
 * placement (WeldeRoAd.notifyNoAd is its failing twin); an error goes back to the request, whose
 * listener retries without the failed config.
 */
class AdViewHolder(
    private val ad: WeldeRoAd,
    private val request: AdRequest,
    private val placement: String,
    private val rejects: List<*>
) : AdLoaderListener {
    override fun onLoaded() {
        // Waiting requests are removed before notification, so each hears onLoaded once; the
        // original request hears it last.
        ad.requestsByAdUnit.remove(placement)?.forEach { it.adLoaderListener?.onLoaded() }
        request.adLoaderListener?.onLoaded()
    }

    override fun onError(error: ErrorCode) {
        // Only the original request hears an error; waiting requests stay queued under the
        // placement.
        request.adLoaderListener?.onError(error)
    }
}
