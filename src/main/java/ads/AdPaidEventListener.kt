package ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics

/**
 * Reports an AdMob full-screen ad's paid event as its estimated earning, in currency units
 * (2500000 micros are 2.5). kind is the merged listener's id (23-25 for these formats).
 */
class AdPaidEventListener(private val owner: FrequencyLimitedAd, private val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        // Dividing by the Double 1_000_000.0 keeps the fraction, so 2500000 micros become 2.5.
        // Integer division would give 2.
        owner.updateReportNet(Metrics.Est_Earning, Earning(value.valueMicros / 1_000_000.0, value.currencyCode))
    }
}
