package app.ads2

import ads2.AdNet
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest

/** Where one ad-unit config fetch reports: the loaded entry goes on to ConfigCallback. */
class AdConfigSource(
    val owner: WeldeRoAd,
    val adRequest: AdRequest,
    val target: String,
    val extras: MutableList<String>
) {
    /**
     * Each loaded entry gets a new ConfigCallback with the same owner, request, target and extras.
     */
    fun onConfigLoaded(config: AdNet) = ConfigCallback(owner, adRequest, target, extras).onEntryLoaded(config)
}
