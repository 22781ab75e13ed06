package ads3

/**
 * Value holder for a report's fields; only platform and configId have non-empty defaults, so
 * callers must supply the rest. Equality also compares items, which toString leaves out.
 */
data class Dimensions(
    val appId: String,
    val adSource: String? = null,
    val adId: String,
    val idPartner: String? = null,
    val country: String,
    val format: String? = null,
    val appVersion: String,
    val platform: String = "Android",
    val device: String,
    val configId: String = "",
    val items: MutableList<Any>? = null
) {
    // Missing optional values are shown as N/A; items are left out
    override fun toString(): String =
        "Dimensions(appId='$appId', adSource=${adSource ?: "N/A"}, adId='$adId', " +
            "idPartner=${idPartner ?: "N/A"}, country='$country', format=${format ?: "N/A"}, " +
            "appVersion='$appVersion', platform='$platform', device='$device', configId='$configId')"
}
