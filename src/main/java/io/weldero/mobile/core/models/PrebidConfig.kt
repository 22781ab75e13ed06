/*
 * Configuration for a prebid setup whose var fields may be reassigned after construction while the
 * val fields keep their reference, though partnerUnits stays mutable in place.
 */
package io.weldero.mobile.core.models

import androidx.annotation.Keep
import ads2.AdServer
import ads2.CreativeType2
import ads2.PrebidNativeImageMode

@Keep
data class PrebidConfig(
    var title: Int = -1,
    var description: Int = -1,
    var sponsored: Boolean = false,
    var cta: Boolean = true,
    var media: CreativeType2 = CreativeType2.Other,
    var typePrebid: CreativeType2 = CreativeType2.Other,
    val partnerUnits: MutableList<PrebidPartnerUnit> = mutableListOf(),
    val listImageMode: List<PrebidNativeImageMode> = emptyList(),
    val partnerUnitIdMediation: String? = null,
    val customFormatId: String? = null,
    val prebidMethod: AdServer = AdServer.NO_AD_SERVER,
    val appKeyIdMediation: String? = null,
    val partnerUnitIdBidderCode: String? = null,
)
