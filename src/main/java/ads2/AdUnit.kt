/*
 * Pairs an ad unit identifier with the ad format it serves.
 */
package ads2

import io.weldero.mobile.core.models.AdFormat

data class AdUnit(
    val adUnitId: String,
    val adFormat: AdFormat,
)
