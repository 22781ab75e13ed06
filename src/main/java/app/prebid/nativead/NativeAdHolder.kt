package app.prebid.nativead

/** Holds the TradPlus device info that a found OAID is written into (AdapterInitCallback, kind 12). */
class NativeAdHolder(@JvmField val a: Any?)
