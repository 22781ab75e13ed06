/*
 * Carries the identifying values of one ad report, with platform defaulting to "Android" and
 * configId to an empty string; @JvmField exposes every property to Java callers as a plain field
 * without getters.
 */
package ads3

/**
 * The generated equals, hashCode and copy still include items, even though toString leaves it out.
 */
data class Dimensions(
    @JvmField val appId: String,
    @JvmField val adSource: String? = null,
    @JvmField val adId: String,
    @JvmField val idPartner: String? = null,
    @JvmField val country: String,
    @JvmField val format: String? = null,
    @JvmField val appVersion: String,
    @JvmField val platform: String = "Android",
    @JvmField val device: String,
    @JvmField val configId: String = "",
    @JvmField val items: MutableList<Any>? = null
) {
    // Missing optional values are shown as N/A; items are left out
    override fun toString(): String =
        "Dimensions(appId='$appId', adSource=${adSource ?: "N/A"}, adId='$adId', " +
            "idPartner=${idPartner ?: "N/A"}, country='$country', format=${format ?: "N/A"}, " +
            "appVersion='$appVersion', platform='$platform', device='$device', configId='$configId')"
}
