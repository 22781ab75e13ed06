package app.prebid.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.report.Metrics

/** The GAM native loader's listener of a Prebid native ad: a failed load and clicks reach the ad (kind: only 0 is passed). */
class NativeAdListener(private val ad: FrequencyLimitedAd, private val request: AdRequest, kind: Int = 0) : AdListener() {
    /**
     * The LoadAdError is not passed on, so every failure counts the same.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = ad.updateWhenAdLoadFailed(request)

    /**
     * One Click metric is reported per click callback.
     */
    override fun onAdClicked() = ad.updateReportNet(Metrics.Click)
}
