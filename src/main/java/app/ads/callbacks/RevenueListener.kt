package app.ads.callbacks

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics

/** Reports a MAX ad's paid impression as its estimated earning; MAX pays in USD. */
class RevenueListener(private val ad: FrequencyLimitedAd) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(maxAd: MaxAd) {
        // Each paid impression is reported on its own, with the revenue MAX gives.
        ad.updateReportNet(Metrics.Est_Earning, Earning(maxAd.revenue, "USD"))
    }
}
