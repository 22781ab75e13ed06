package network

/** The networks an ad config routes to; each has an adapter class named after it. */
enum class AdNetwork { Google, AppLovin, Prebid, OfferWall, Direct, ORTB }
