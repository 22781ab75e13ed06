package app.prebid.nativead

/** The GAM interstitial handler's display-change callback slot for a PrebidInterstitialAd; nothing in the app reads it. */
class DisplayChangedCallback(val ad: PrebidInterstitialAd)
