package lifecycle

/** The shrinker's companion of BaseInterstitialAd: its statics live on the class itself. */
class BaseInterstitialAdCompanion
