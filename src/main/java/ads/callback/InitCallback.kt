package ads.callback

import ads.config.ConfigLoader
import ads2.InitObject
import io.weldero.mobile.core.api.WeldeRoAd
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile

/** Where the init config arrives: it becomes the active config and init reports success. */
class InitCallback(val target: Any) {
    fun complete(config: InitObject) {
        ConfigLoader.active.add(config)
        // Prebid's account and server come with the init config; nothing else sets them.
        PrebidMobile.setPrebidServerAccountId(config.prebidAccountId)
        PrebidMobile.setPrebidServerHost(Host.createCustomHost(config.prebidServerUrl))
        ConfigLoader.initSucceeded = true
        // The target must be a WeldeRoAd, or this cast throws after the config is already active
        // and init marked succeeded.
        ConfigLoader.completeInit((target as WeldeRoAd)::handleInitResult)
    }
}
