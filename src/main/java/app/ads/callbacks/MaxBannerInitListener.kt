/*
 * Finishes a banner load once the MAX SDK is ready. onDone builds a MaxAdView for the ad code,
 * sizes it by the request tag and attaches revenue and event listeners. It then either fetches
 * Prebid demand through a MediationBannerAdUnit or loads the view directly. onError reports a load
 * failure to the banner.
 */
package app.ads.callbacks

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.AdSize
import org.prebid.mobile.api.mediation.MediationBannerAdUnit
import app.ads3.AdRequestUtils

class MaxBannerInitListener(private val bannerAd: AppLovinBannerAd, private val context: Context, private val request: AdRequest, private val showOnLoad: Boolean) :
    InitAdListener {
    override fun onDone() {
        val prebidConfig = bannerAd.prebidConfig
        // A new view replaces any earlier one, so each init pass starts a fresh load.
        bannerAd.maxAdView = MaxAdView(bannerAd.adCode, context)

        // Heights in dp are converted to pixels by screen density: Big is 250, Full is 100, and
        // anything else is 60, so 60 dp on a density-2.0 screen is 120 px. Width always fills the
        // parent.
        bannerAd.maxAdView?.layoutParams = AdRequestUtils.adTagOf(request).let {
            when(it) {
                BannerAdRequest.AdTag.Big -> {
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(
                            context,
                            250
                        )
                    )
                }
                BannerAdRequest.AdTag.Full ->
                {
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(
                            context,
                            100
                        )
                    )
                }
                else ->
                {
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(
                            context,
                            60
                        )
                    )
                }
            };
        }
        // Both listeners are attached before any load starts, so callbacks from the first load
        // reach the banner.
        bannerAd.maxAdView?.setRevenueListener(AppLovinBannerListener(bannerAd))
        bannerAd.maxAdView?.setListener(
            MaxAdViewEventListener(bannerAd, showOnLoad, request, 0))
        val _partnerUnitIdBidderCode = prebidConfig?.partnerUnitIdBidderCode
        if (
            bannerAd.isPrebid() &&  _partnerUnitIdBidderCode != null) {
            bannerAd.prebidAdUnit = MediationBannerAdUnit(
                context,
                _partnerUnitIdBidderCode,
                AdRequestUtils.adTagOf(request).let {
                    when(it) {
                        // Prebid sizes follow the tag like the view heights: Big is 300x250, Full
                        // is 728x90, and anything else is 320x50.
                        BannerAdRequest.AdTag.Big -> AdSize(300, 250)
                        BannerAdRequest.AdTag.Full -> AdSize(728, 90)
                        else -> AdSize(320, 50)
                    };
                },
                PrebidBannerAdapter2(bannerAd, bannerAd.maxAdView, 0)
            ).apply {
                fetchDemand(AppLovinBannerListener(bannerAd))
            }
        }
        else bannerAd.maxAdView?.loadAd()
        // Pa_Requests is counted only when isPrebid is false, so a Prebid config without a partner
        // code loads directly but is not counted here.
        if (!bannerAd.isPrebid())  bannerAd.updateReportNet(Metrics.Pa_Requests)
    }

    override fun onError(errorCode: ErrorCode) {
        LogUtils.INSTANCE.d("onError init")
        // An SDK init failure ends as a load failure, and no view is created.
        bannerAd.updateWhenAdLoadFailed(request)
    }
};
