package adapter

import io.weldero.mobile.core.adapter.WelderoAdapterFactory
import network.AdNetwork

object AdapterRegistry {
    /** The networks init starts: the ones the consent gate waits for. */
    val adapters = listOf(AdNetwork.Google, AdNetwork.Prebid, AdNetwork.AppLovin, AdNetwork.Direct)
    /**
     * Starts empty and is mutable, so a lookup by name can miss.
     */
    val factoriesByName = mutableMapOf<String, WelderoAdapterFactory>()
}
