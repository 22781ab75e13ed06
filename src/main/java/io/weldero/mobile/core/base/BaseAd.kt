/*
 * Shared base for ad objects. Subclasses supply loading, showing, readiness and show counts, while
 * this class holds the timing limits and a ReportAdNet that backs the ad-unit, config and
 * reject-list accessors. Once updateNetType attaches that report data, updateReportImpression and
 * updateReportNet log metrics and dispatch them through ReportSender, with dimensions built from
 * the report data and app-wide values. Without report data, the accessors fall back to null, -1 or
 * an empty list, and nothing is dispatched.
 */
package io.weldero.mobile.core.base

import androidx.annotation.Keep
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics
import io.weldero.mobile.report.ReportAdNet
import ads3.Dimensions
import ads3.ReportSender
import ads2.AdUnit
import app.ads3.AdRequestUtils
import app.ads3.AdUnitRegistry

@Keep
abstract class BaseAd(
    open val id: String,
    open val adCode: String,
    open val appKeyId: String,
    val timeDelay: Long = -1,
    val timeOut: Long = -1,
    val maxShow: Long = -1,
    var cacheListener: CacheListener? = null
) {
    internal abstract val countAdShow: Long
    abstract val isReady: Boolean

    var adShowedListener: AdShowedListener? = null
    var loadTime: Long = -1

    /**
     * Set only through updateNetType and null until then, which turns off dispatching and
     * reject-list updates.
     */
    private var reportAdNet: ReportAdNet? = null
    var isLoaded = false

    abstract fun destroy()
    abstract val isAllowShow: Boolean

    /**
     * Both entry points funnel into the abstract two-argument loadAndShow and differ only in the
     * show flag.
     */
    open fun load(adRequest: AdRequest) {
        loadAndShow(false, adRequest)
    }

    open fun loadAndShow(adRequest: AdRequest) {
        loadAndShow(true, adRequest)
    }

    abstract fun loadAndShow(show: Boolean, adRequest: AdRequest)
    abstract fun show(adRequest: AdRequest)
    open val isInitSuccess: Boolean
        get() = true

    val adUnit: String?
        get() = reportAdNet?.adUnit
    val configIndex: Long
        get() = reportAdNet?.configIndex ?: -1
    val adConfigId: String?
        get() = reportAdNet?.configId
    open val partnerId: String
        get() = id

    /**
     * With report data this returns the live list, so changes stick; otherwise it returns a new
     * empty list and any change to it is lost.
     */
    val rejectList: MutableList<String>
        get() {
            return reportAdNet?.listAdReject ?: mutableListOf()
        }

    /**
     * Replaces the whole reject list with just the current config id; does nothing before
     * updateNetType.
     */
    fun rejectAd() {
        reportAdNet?.run {
            listAdReject.clear()
            listAdReject.add(configId)
        }
    }

    /**
     * Cuts the text at the CountAdShow key, trims it and closes the object again, so a toString
     * result ends at its AppKey line plus a closing brace; text without the key is returned
     * unchanged.
     */
    private fun removeCountAdShow(data: String): String {
        val index = data.indexOf("\"CountAdShow\"")
        if (index == -1) return data
        return data.substring(0, index).trim() + "\n}"
    }

    override fun toString(): String {
        return """
            {
                "AdUnit": "${adUnit}",
                "Type": "${reportAdNet?.typeNet}",
                "Format": "${reportAdNet?.format}",
                "PartnerID": "${id}",
                "Refresh/Timeout": "${timeDelay}",
                "ImpressionPer": "${maxShow}/${timeOut}"
                "AppKey": "${appKeyId}"
                "CountAdShow": "${countAdShow}"
            }
        """.trimIndent()
    }

    fun updateNetType(reportAdNet: ReportAdNet?) {
        this.reportAdNet = reportAdNet
    }

    /**
     * Reports Impression only for requests flagged as impressions, and does so before calling
     * updateImpression on the request.
     */
    fun updateReportImpression(adRequest: AdRequest) {

        if (adRequest.isImpression) {
            updateReportNet(Metrics.Impression)
            LogUtils.INSTANCE.pub("Impression : " + this)
            adRequest.updateImpression()
        }


    }

    fun updateReportNet(metrics: Metrics, earning: Earning? = null) {
        // Viewability logs the full description, while the other three metrics log it without the
        // show count; all other metrics skip this log.
        if (metrics == Metrics.Viewability ||
            metrics == Metrics.Loader_Error ||
            metrics == Metrics.Show_Error ||
            metrics == Metrics.Pa_Inventories
        ) {
            if (metrics == Metrics.Viewability)
                LogUtils.INSTANCE.pub(metrics.name + " : " + this)
            else LogUtils.INSTANCE.pub(metrics.name + " : " + removeCountAdShow(this.toString()))
        }
        if (metrics == Metrics.Est_Earning) {
            LogUtils.INSTANCE.pub(metrics.name + " : earning : " + earning)
        }
        val executor = ReportSender.executor
        // Copying reportAdNet into a local lets it smart-cast to non-null after the check below.
        val reportAdNet = this.reportAdNet
        val partnerId = this.partnerId
        val isDisable = isDisableAllowUpdateReport
        if (reportAdNet != null) {
            // Partners present in the registry are not reported
            val listData = AdUnitRegistry.adUnits.filterIsInstance<AdUnit>().filter { it.adUnitId == partnerId }
            // Dispatch needs all three conditions: partnerId matches no AdUnit id in the registry,
            // a subclass has not disabled reporting, and dev mode is off.
            if (listData.isEmpty() && !isDisable && !LogUtils.INSTANCE.isDevMode()) {
                ReportSender.dispatchMetric(
                    metrics,
                    Dimensions(
                        appId = WeldeRoAd.apiKey,
                        adSource = reportAdNet.typeNet.name,
                        adId = reportAdNet.adUnit,
                        idPartner = partnerId,
                        country = AdRequestUtils.getSavedGeo(),
                        format = AdRequestUtils.formatToString(reportAdNet.format),
                        appVersion = WeldeRoAd.appVersion,
                        device = WeldeRoAd.device,
                        configId = reportAdNet.configId,
                        items = reportAdNet.listBidder.toMutableList<Any>()
                    ),
                    earning
                )
            }
        }
    }

    /**
     * A subclass that overrides this to true stops dispatching, but the log lines above still run.
     */
    open val isDisableAllowUpdateReport: Boolean
        get() = false

    @Keep
    interface CacheListener {
        /**
         * cached defaults to false when a caller omits it.
         */
        fun onCacheChange(adData: BaseAd?, cached: Boolean = false)
    }

}
