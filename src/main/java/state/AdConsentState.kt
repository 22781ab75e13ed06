package state

/** Once set, WeldeRoAd.init only reports done; nothing in the SDK sets it. */
object AdConsentState {
    /**
     * This starts false, so init runs its full path.
     */
    var consentGranted = false
}
