/*
 * Bundles the settings for creating an ad into one value whose fields cannot be reassigned; the
 * last four fields default to null, so callers may omit them.
 */
package io.weldero.mobile.core.adapter

import androidx.annotation.Keep
import io.weldero.mobile.core.base.BaseAd
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.ORTBImpType
import io.weldero.mobile.core.models.PrebidConfig

@Keep
data class AdapterCreateAdParam(
    val id: String,
    val adCode: String,
    val appKeyId: String,
    val timeDelay: Long,
    val timeOut: Long,
    val maxShow: Long,
    val cacheListener: BaseAd.CacheListener? = null,
    val prebidConfig: PrebidConfig? = null,
    val adContent: AdContent? = null,
    val typeORTB: ORTBImpType? = null,
)
