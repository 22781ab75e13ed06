package app.ads

import network.AdNetwork

/**
 * Consent gate.
 *
 * Once the consent value is known and every network in [allNetworks] has been
 * added to [loadedNetworks], the decision is delivered exactly once:
 *   • consent=false        → false
 *   • consent not granted  → false
 *   • otherwise            → true
 */
object ConsentGate {

    // ── State ────────────────────────────────────────────────────────────────
    var resolved: Boolean = false       // true once the decision has been delivered
    var consentValue: Boolean? = null   // true / false / null (undetermined)
    var consentGranted: Boolean = false
    var consentActive = false           // outcome of the delivered decision

    /**
     * Not read by checkConsent; allNetworks alone gates the decision.
     */
    val prebidNetworks = listOf(AdNetwork.Prebid, AdNetwork.AppLovin)
    val allNetworks = listOf(AdNetwork.Google, AdNetwork.Prebid, AdNetwork.AppLovin, AdNetwork.Direct)

    // ── Load tracking ────────────────────────────────────────────────────────
    val loadedNetworks = ArrayList<AdNetwork>()

    // ── Decision ─────────────────────────────────────────────────────────────
    fun checkConsent(onTick: (Boolean) -> Unit) {
        // Nothing is decided while consent is undetermined; a later call after consentValue is set
        // can still resolve.
        if (consentValue == null) return

        // Requires all four networks in loadedNetworks; duplicates do not help, and once resolved
        // every later call is a no-op, so onTick fires at most once.
        if (!resolved && loadedNetworks.containsAll(allNetworks)) {
            if (consentValue == false) {
                consentActive = false
                resolved = true
                onTick(false)
            } else if (!consentGranted) {
                consentActive = false
                resolved = true
                onTick(false)
            } else {
                consentActive = true
                resolved = true
                onTick(true)
            }
        }
    }
}
