package lifecycle

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.interfaces.AppDeActiveListener

/**
 * A full-screen ad whose app goes away counts as hidden. Kind 0 is an interstitial, 1 an app-open
 * ad, 2 a rewarded ad.
 */
class AppDeActiveCallback(private val ad: FrequencyLimitedAd, private val adRequest: AdRequest, private val kind: Int) :
    AppDeActiveListener {
    /**
     * The app leaving is handled exactly like the ad closing. updateWhenAdHide runs whatever the
     * kind is.
     */
    override fun onAppDeActive() {
        ad.updateWhenAdHide(adRequest)
    }
}
