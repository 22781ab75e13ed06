/*
 * Wraps a Google Mobile Ads app-open ad in the BaseOpenAd lifecycle. loadAndShow either reuses an
 * ad that is already loaded or starts an asynchronous load, and AppOpenLoadCallback receives the
 * result. show then hands the stored ad to the current Activity with an AdmobFullScreenCallback
 * attached. The nullable ad field is the shared state here: isReady needs it to be non-null, and
 * destroy clears it after the base cleanup.
 */
package ads

import android.app.Activity
import app.ads3.AdRequestUtils
import com.google.android.gms.ads.appopen.AppOpenAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseOpenAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics

class AdmobAppOpenAd(
    adCode: String,
    network: String,
    placement: String,
    timeout: Long,
    timeDelay: Long,
    limitFrequency: Long
) : BaseOpenAd(adCode, network, placement, timeout, timeDelay, limitFrequency) {

    var ad: AppOpenAd? = null

    override val isReady: Boolean get() {
        return ad != null && super.isReady
    }

    override fun loadAndShow(isReload: Boolean, adRequest: AdRequest) {
        val context = adRequest.context
        // The frequency check comes first; a rejected call reports through
        // updateWhenAdRejectFrequency and never starts a load.
        if (checkIndexShow()) {
            if (isReady) {
                updateWhenAdReady(isReload, adRequest)
            } else {
                val loadCallback = AppOpenLoadCallback(this, adRequest, isReload)
                // Debug builds request a fixed ad unit instead of adCode; the result arrives
                // later through AppOpenLoadCallback.
                AppOpenAd.load(
                    context,
                    if (LogUtils.INSTANCE.isDebug()) "ca-app-pub-3940256099942544/9257395921" else adCode,
                    com.google.android.gms.ads.AdRequest.Builder().build(),
                    loadCallback
                )
                // The request metric is recorded as soon as the load is issued, before any result
                // arrives.
                updateReportNet(Metrics.Pa_Requests)
            }
        } else {
            updateWhenAdRejectFrequency(adRequest, false)
        }
    }

    override fun show(adRequest: AdRequest) {
        val context = adRequest.context
        adShowedListener = adRequest.adShowedListener
        // When showing is not allowed and the request permits it, a fresh load starts with a new
        // request built from the same context, and the cache listener is notified before the error
        // goes out. The error is REJECT_BY_FREQUENCY only when checkIndexShow fails.
        if (!isAllowShow) {
            if (adRequest.isAllowLoadNext) {
                load(AdRequest(AdRequest.Builder(adRequest.context)))
                cacheListener?.onCacheChange(null, true)
            }
            callWhenError(
                adShowedListener, if (checkIndexShow()) {
                    ErrorCode.SHOW_ERROR
                } else {
                    ErrorCode.REJECT_BY_FREQUENCY
                }
            )
            return
        }

        // Full-screen display needs an Activity, and the callback is attached before show is
        // called. If ad is null, both calls are skipped and no error is reported.
        if (context is Activity) {
            ad?.fullScreenContentCallback = AdmobFullScreenCallback(this, adRequest, context)
            ad?.show(context)
        } else {
            callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
        }
    }

    override fun destroy() {
        super.destroy()
        ad = null
    }

    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("AdmobOpen")
    }
}
