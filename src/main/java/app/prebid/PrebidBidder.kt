/*
 * Records the outcome of one Prebid auction for an ad slot and writes per-partner statuses into
 * the partner-unit list held by the PrebidConfig. Callers store the fetch result and BidResponse,
 * then pass each ad event to updateStatus. That method works out the winning seat and price, and
 * marks partners as Win, Response or Fail. reset clears the statuses and seat before the next
 * auction. The class also maps the configured creative type to ad unit formats and adds native
 * asset requests to a custom native ad unit.
 */
package app.prebid

import android.annotation.SuppressLint
import ads2.AdServer
import ads2.CreativeType2
import io.weldero.mobile.core.models.PrebidBidderStatus
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.models.PrebidPartnerUnit
import io.weldero.mobile.core.utils.LogUtils
import org.json.JSONObject
import org.prebid.mobile.CustomNativeAdUnit
import org.prebid.mobile.NativeDataAsset
import org.prebid.mobile.NativeImageAsset
import org.prebid.mobile.NativeTitleAsset
import org.prebid.mobile.api.data.AdUnitFormat
import org.prebid.mobile.api.data.FetchDemandResult
import org.prebid.mobile.eventhandlers.AdEvent
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import java.util.EnumSet

// Open: the Prebid-rendered formats keep their state in subclasses (BannerState, ...).
open class PrebidBidder(val defaultBidSeat: String, val prebidConfig: PrebidConfig?) {

    var bidSeat: String = defaultBidSeat
    var winBidPrice = 0.0

    /**
     * Starts true only for NO_AD_SERVER, but reset recomputes it from appKeyIdMediation, so the
     * value after a reset can differ from the first one.
     */
    var isPrebidActive: Boolean = prebidConfig?.prebidMethod == AdServer.NO_AD_SERVER
    var bidResponse: BidResponse? = null

    fun updateStatus(status: AdEvent) {
        LogUtils.INSTANCE.d("updateStatus : $status")

        // Update active status from ad status
        when (status) {
            AdEvent.LOADED -> {
                // Setting the flag here lets the winning-bid branch below run within this same
                // call.
                isPrebidActive = true
            }

            AdEvent.CLOSED -> {
                // setPartnerStatus uses the current bidSeat, which the active branch below can
                // still change later in this call.
                setPartnerStatus(PrebidBidderStatus.Response)
            }

            AdEvent.FAILED -> {
                setPartnerStatus(PrebidBidderStatus.Fail)
            }

            else -> { /* NO-OP */
            }
        }

        val config = prebidConfig
        LogUtils.INSTANCE.d("prebidConfig : $config")
        LogUtils.INSTANCE.d("bidResponse : ${bidResponse?.let { it.responseJson ?: JSONObject() }}")

        // If Prebid is in active filter response detail
        if (isPrebidActive) {

            // While active, this overrides any status set above for the current seat: ADMOB and
            // GAM_PREBID_RENDERING give Response.
            when (config?.prebidMethod) {
                AdServer.ADMOB,
                AdServer.GAM_PREBID_RENDERING -> {
                    setPartnerStatus(PrebidBidderStatus.Response)
                }

                AdServer.NO_AD_SERVER -> {
                    setPartnerStatus(PrebidBidderStatus.Fail)
                }

                else -> {
                    /*NO-OP*/
                }
            }

            val winningBid = bidResponse?.winningBid
            // Picks the partner unit whose bidderCode equals the winning bid's hb_bidder targeting
            // value.
            val bidderName = config?.partnerUnits?.firstOrNull {
                it.bidderCode == winningBid?.prebid?.targeting?.get("hb_bidder")
            }?.partnerUnitId

            // With no matching unit, the seat becomes empty in native-test mode when an ad server
            // is used, and otherwise falls back to defaultBidSeat.
            bidSeat = bidderName ?: if (LogUtils.INSTANCE.isNativePrebidTest() && config?.prebidMethod != AdServer.NO_AD_SERVER) {
                ""
            } else {
                defaultBidSeat
            }

            // Divides the winning price by 1000, so a price of 2.5 gives 0.0025; with no winning
            // bid the result is 0.0.
            winBidPrice = (bidResponse?.winningBid?.price ?: 0.0) / 1000
            LogUtils.INSTANCE.d("bidSeat : $bidSeat")
            LogUtils.INSTANCE.d("winningBid : ${bidResponse?.winningBid?.prebid?.targeting?.get("hb_bidder")}")
            LogUtils.INSTANCE.d("winBidPrice : $winBidPrice")

            // Sets Win directly, so it applies even under NO_AD_SERVER, where setPartnerStatus
            // does nothing.
            config?.partnerUnits?.find { it.partnerUnitId == bidSeat }?.status = PrebidBidderStatus.Win

        } else {
            // On the inactive path, every event except FAILED marks the current seat as the
            // winner, including CLOSED, which replaces the Response set above.
            if (status != AdEvent.FAILED) {
                setPartnerStatus(PrebidBidderStatus.Win)
            }
        }

        // Mark every bidder that returned a seat bid as responded, except the winner
        bidResponse?.seatbids?.forEach {
            // Seat bids are matched by bidderCode, while the winner above is matched by
            // partnerUnitId; units already marked Win keep that status.
            config?.partnerUnits?.find { unit -> unit.bidderCode == it.seat }?.apply {
                if (this.status != PrebidBidderStatus.Win) {
                    this.status = PrebidBidderStatus.Response
                }
            }
        }
    }

    /** The result of the last demand fetch; the load goes on either way. */
    var bidCode: FetchDemandResult? = null

    /**
     * Only stores the value; nothing in this class reads it.
     */
    fun updateBidCode(code: FetchDemandResult) {
        LogUtils.INSTANCE.d("updateBidCode : $code")
        bidCode = code
    }

    /** The names the Prebid-rendered formats read: the seat, and the winning price while Prebid is active. */
    val partnerId: String get() = bidSeat
    val hasRevenue: Boolean get() = isPrebidActive
    val revenue: Double get() = winBidPrice

    fun updateBidResponse(response: BidResponse?) {
        bidResponse = response
    }

    fun clear() = reset()

    fun reset() {
        prebidConfig?.partnerUnits?.forEach {
            it.status = PrebidBidderStatus.Unknown
        }

        // Prebid counts as active after a reset when no mediation app key is set; winBidPrice and
        // bidCode keep their old values.
        isPrebidActive = prebidConfig?.appKeyIdMediation.isNullOrBlank()
        bidSeat = defaultBidSeat
        bidResponse = null
    }

    fun getAdUnitFormats(): EnumSet<AdUnitFormat> {
        // A null config or any other creative type requests both VIDEO and BANNER.
        return when (prebidConfig?.typePrebid) {
            CreativeType2.Video -> {
                EnumSet.of(AdUnitFormat.VIDEO)
            }
            CreativeType2.Html,
            CreativeType2.Banner,
            CreativeType2.Image -> {
                EnumSet.of(AdUnitFormat.BANNER)
            }
            else -> {
                EnumSet.of(AdUnitFormat.VIDEO, AdUnitFormat.BANNER)
            }
        }
    }

    /**
     * Does nothing under NO_AD_SERVER. Otherwise it updates the first unit whose partnerUnitId
     * equals bidSeat and leaves the function through the inlined apply. If no unit matches, it
     * appends a new one with an empty bidder code, so repeated calls for the same seat do not add
     * duplicates.
     */
    fun setPartnerStatus(status: PrebidBidderStatus) {
        // Check Exist
        if(prebidConfig?.prebidMethod != AdServer.NO_AD_SERVER){
            prebidConfig?.partnerUnits?.find { it.partnerUnitId == bidSeat }?.apply {
                this.status = status
                return
            }
            prebidConfig?.partnerUnits?.add(PrebidPartnerUnit(bidSeat, "", status))
        }
    }

    @SuppressLint("RestrictedApi")
    fun addNativeAssets(adunit: CustomNativeAdUnit) {
        // With no config, no assets are added.
        prebidConfig?.apply {

            // Title
            adunit.addAsset(NativeTitleAsset().apply {
                isRequired = true
                length = title
            })

            // addImageAsset
            listImageMode.forEach {
                val type = it.type
                val height = it.minHeight
                val width = it.minWidth
                // Type 1 adds an icon, 2 a main image and 3 a custom image; any other type adds no
                // image asset. Each one passes the configured minimum width and height twice.
                if (type == 1) {
                    adunit.addAsset(NativeImageAsset(width, height, width, height).apply {
                        imageType = NativeImageAsset.IMAGE_TYPE.ICON
                    })
                }

                if (type == 2) {
                    adunit.addAsset(NativeImageAsset(width, height, width, height).apply {
                        imageType = NativeImageAsset.IMAGE_TYPE.MAIN
                    })
                }
                if (type == 3) {
                    adunit.addAsset(NativeImageAsset(width, height, width, height).apply {
                        imageType = NativeImageAsset.IMAGE_TYPE.CUSTOM
                    })
                }
            }

            // Cta
            adunit.addAsset(
                NativeDataAsset().apply {
                    dataType = NativeDataAsset.DATA_TYPE.CTATEXT
                    // The CTA asset is required only when the cta flag is set, while the
                    // description below is always required and uses the configured length.
                    isRequired = cta
                }
            )

            // Description
            adunit.addAsset(NativeDataAsset().apply {
                dataType = NativeDataAsset.DATA_TYPE.DESC
                len = description
                isRequired = true
            })

            // Sponsored
            adunit.addAsset(
                NativeDataAsset().apply {
                    dataType = NativeDataAsset.DATA_TYPE.SPONSORED
                    isRequired = sponsored
                }
            )
        }
    }
}
