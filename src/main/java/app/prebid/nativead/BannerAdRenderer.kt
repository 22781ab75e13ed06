package app.prebid.nativead

import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.ErrorCode
import kotlin.jvm.internal.Ref

/** The loader listener of a retried request: a load reaches the first request, an error retries again. */
class BannerAdRenderer(
    private val request: AdRequest,
    private val adUnitId: String,
    private val retry: Ref.ObjectRef<AdRequest>,
    private val ad: WeldeRoAd
) : AdLoaderListener {
    override fun onLoaded() {
        request.adLoaderListener?.onLoaded()
    }

    override fun onError(error: ErrorCode) {
        with(ad) { handleLoadError(request, adUnitId, error) }
    }
}
