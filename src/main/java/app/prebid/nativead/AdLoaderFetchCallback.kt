package app.prebid.nativead

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode

/** Loads the GAM native ad once the Prebid fetch is done, whatever its result, with the targeting it put into the request. */
class AdLoaderFetchCallback(private val adLoader: AdLoader, private val request: AdManagerAdRequest) : OnCompleteListener {
    /**
     * Loading on every ResultCode means a failed or empty Prebid fetch never blocks the GAM
     * request.
     */
    override fun onComplete(resultCode: ResultCode) = adLoader.loadAd(request)
}
