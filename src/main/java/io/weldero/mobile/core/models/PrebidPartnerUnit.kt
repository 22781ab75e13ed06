/*
 * Partner unit id and bidder code pair; status starts Unknown and is reassignable.
 */
package io.weldero.mobile.core.models

import androidx.annotation.Keep

@Keep
data class PrebidPartnerUnit(
    val partnerUnitId: String,
    val bidderCode: String,
    var status: PrebidBidderStatus = PrebidBidderStatus.Unknown
)
