package n

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd

import android.os.CountDownTimer

/** A load still running after its maxLoadTime fails. */
class TimeOutTimer(millis: Long, private val ad: FrequencyLimitedAd, private val adRequest: AdRequest) :
    CountDownTimer(millis, millis) {
    /**
     * The tick interval equals the whole duration, so ticks do nothing and only onFinish reports
     * the failure.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = ad.updateWhenAdLoadFailed(adRequest)
}
