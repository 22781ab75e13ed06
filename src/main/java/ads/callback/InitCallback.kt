package ads.callback

import ads.config.ConfigLoader
import ads2.InitObject
import io.weldero.mobile.core.api.WeldeRoAd

/** Where the init config arrives: it becomes the active config and init reports success. */
class InitCallback(val target: Any) {
    fun complete(config: InitObject) {
        ConfigLoader.active.add(config)
        ConfigLoader.initSucceeded = true
        ConfigLoader.completeInit((target as WeldeRoAd)::handleInitResult)
    }
}
