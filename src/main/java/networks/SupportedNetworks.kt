package networks

import network.AdNetwork

/**
 * Every AdNetwork value not listed below has its adapter inside this SDK.
 */
object SupportedNetworks {
    /** Networks whose adapters ship as their own packages (io.weldero.<net>.adapter): the ones not in this SDK. */
    val GLOBAL_NETWORKS = listOf(AdNetwork.OfferWall, AdNetwork.ORTB)
}
