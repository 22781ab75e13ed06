package loader

import io.weldero.mobile.core.interfaces.IAdModel

/** The ad unit a config fetch asks for, with the config ids it must not get again. */
class ConfigRequest(private val adUnitId: String, private val rejects: MutableList<String>) : IAdModel {
    override fun getAdUnit(): String = adUnitId

    /**
     * This returns the caller's list itself, not a copy, so later additions show here too.
     */
    override fun getListAdReject(): MutableList<String> = rejects
}
