/*
 * Downloads an ad unit's configuration as text and turns its JSON into an AdNet that says which
 * network, unit ids, formats, limits, Prebid settings and optional inline creative to use.
 * parseAdConfig works in a fixed order. It reads the frequency list, prunes the unit's cached
 * entries with it and schedules a save, then registers skip limits from adUnitConfig, and only
 * after that checks for configId, so those side effects remain even when it throws
 * AdConfigException. Durations in the JSON are read as seconds and stored as milliseconds. When a
 * Prebid unit is served through MAX or AdMob, the ad-server ids take the primary slots and the
 * unit is returned as a direct one.
 */
package ads.config

import app.ads.AdConfigTask
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.interfaces.IAdModel
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.AdData
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.ORTBImpType
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.models.PrebidPartnerUnit
import io.weldero.mobile.core.models.VideoData
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.core.utils.SkipAdUnitProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import app.ads2.AdConfigSource
import org.json.JSONArray
import org.json.JSONObject
import ads2.AdNet
import ads2.AdServer
import ads2.CreativeType2
import ads2.PrebidNativeImageMode
import app.ads3.AdCacheHolder
import app.ads3.AdRequestUtils
import app.ads3.MergedFunction1

class AdConfigLoader(val source: AdConfigSource) {

    /** Fetches and parses one ad-unit config (url, model) and hands it to the source. */
    fun load(data: Pair<String, IAdModel>) = ConfigRunnable(0, data, this).run()

    companion object {

        // A cached pool starts threads on demand and reuses idle ones, with no upper bound on how
        // many run at once.
        val executor: ExecutorService = Executors.newCachedThreadPool()

        // A URL that does not open an HttpURLConnection fails the cast with ClassCastException. An
        // error status makes inputStream throw, and that exception leaves the method after
        // disconnect has run.
        fun download(url: String): String = URL(url).openConnection().let { c ->
            c as HttpURLConnection
            try {
                BufferedReader(InputStreamReader(c.inputStream)).let { reader ->
                    val sb = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    sb.toString()
                }
            } finally {
                c.disconnect()
            }
        }

        // Throws AdConfigException(false) when data or config is missing, before any cache or skip
        // state is touched.
        fun parseAdConfig(resp: JSONObject, adModel: IAdModel): AdNet {
            val data = resp.optJSONObject("data") ?: throw (AdConfigException(false))
            val config =
                data.optJSONObject("config") ?: throw (AdConfigException(false))

            // A missing frequency array gives an empty list, which still goes on to drive the
            // cache pruning below.
            val fr = data.optJSONArray("frequency") ?: JSONArray()
            val frequencies = ArrayList<FrequencyConfig>()

            // Times arrive in seconds and are kept in milliseconds
            for (i in 0 until fr.length()) {
                // Entries that are not objects are skipped rather than failing the parse.
                val f = fr.optJSONObject(i) ?: continue
                frequencies.add(
                    FrequencyConfig(
                        configId = f.optString("configId", ""),
                        maxImpressionsPerUser = f.optLong("maxImpressionsPerUser", 0L),
                        maxImpressionTime = f.optLong("maxImpressionTime", 0L).let {
                            // For example 60 becomes 60000, while zero or negative values become
                            // 0, not the -1 used by the config limits below.
                            if (it > 0L) it * 1000 else 0L
                        }
                    )
                )
            }

            // When the unit has a cached list, entries for which MergedFunction1 built from the
            // frequency list returns false are removed in place. cacheRemoved is true only if the
            // list shrank, and false when the unit has no cached list.
            val cacheRemoved = AdCacheHolder.lazyValue.value[adModel.adUnit]?.let { v ->
                val sizeBefore = v.size
                v.removeAll {
                    !(MergedFunction1(
                        frequencies, 0
                    ).invoke(it) as Boolean)
                }
                // The save is launched whenever a cached list exists, even if nothing was removed,
                // and it runs asynchronously on ioScope.
                WeldeRoAd.ioScope.launch { AdConfigTask.saveSkipConfig() }
                return@let (sizeBefore != v.size)
            } ?: false

            // An absent adUnitConfig leaves skip limits untouched. When present, it registers the
            // per-unit cap and a window in milliseconds, with 0 for non-positive values.
            data.optJSONObject("adUnitConfig")?.run {
                val maxImpressionPerUser = this.optLong("maxImpressionsPerUser", 0L)
                val maxImpressionTime = this.optLong("maxImpressionTime", 0L).let {
                    if (it > 0L) it * 1000 else 0L
                }
                SkipAdUnitProvider.addSkipAdUnit(
                    adModel.adUnit,
                    maxImpressionPerUser,
                    maxImpressionTime
                )
            }

            // Reached only after pruning and skip registration, so both stay applied when this
            // throws; the flag tells the caller whether the cache changed.
            if (!config.has("configId")) throw AdConfigException(
                cacheRemoved
            )

            val partnerUnitType =
                config.optString("partnerUnitType", "Direct")
            val vastContent = config.optString("vastContent")
            val adContentStr = config.optString("adContent")

            val adFormat =
                config.optString("adFormat", AdRequestUtils.formatToString(AdFormat.Custom))

            val configId = config.optString("configId", "")

            val partnerUnitFormat =
                config.optString("partnerUnitFormat", AdRequestUtils.formatToString(AdFormat.Custom))

            // Non-positive caps and times collapse to -1. For example, refreshTime 30 becomes
            // 30000 ms and 0 becomes -1.
            val maxImpressionsPerUser =
                config.optLong("maxImpressionsPerUser", -1L).let { if (it > 0L) it else -1L }

            val maxImpressionTime =
                config.optLong("maxImpressionTime", -1L)
                    .let { if (it > 0L) it * 1000 else -1L }

            val refreshTime =
                config.optLong("refreshTime", -1L)
                    .let { if (it > 0L) it * 1000 else -1L }

            // netType is fixed, so the partnerId default always comes out as "weldero" and the
            // other branches are never taken.
            val netType = NetType.Weldero

            val partnerId = config.optString(
                "partnerId",
                when (netType) {
                    NetType.Admob -> "admob"
                    NetType.Fan -> "fan"
                    NetType.MAX -> "max"
                    NetType.Pangle -> "pangle"
                    NetType.Unity -> "unity"
                    NetType.ORTB -> "ortb"
                    NetType.RTB -> "rtb"
                    NetType.IMA -> "vast"
                    NetType.Appodeal -> "appodeal"
                    NetType.Outbrain -> "outbrain"
                    NetType.Vungle -> "vungle"
                    NetType.Yandex -> "yandex"
                    NetType.Mintegral -> "mintegral"
                    NetType.InMobi -> "inmobi"
                    NetType.Prebid -> "prebid"
                    else -> "weldero"
                }
            )

            val partnerUnitId =
                config.optString("partnerUnitId", "")
            val maxLoadTime = config.optLong("maxLoadTime", -1L)
            // Without adCode the bidder code falls back to partnerUnitId.
            val partnerUnitIdBidderCode =
                config.optString("adCode", partnerUnitId)
            val prebidConfigStr = config.optString("prebidConfig", "")
            val partnerUnits = config.optJSONArray("partnerUnits") ?: JSONArray()
            val appKeyId = config.optString("appKeyId", "")
            val googleAppId = config.optString("nativeId")
            val adServerPartnerUnits = config.optJSONObject("adServerPartnerUnits")
            val impTypes = config.optJSONArray("impTypes")
            // Matching ignores case. Banner plus video gives All, and either one alone gives
            // Banner or Video. Anything else, including an empty array, gives Native, and a
            // missing impTypes array leaves impType null.
            val impType: ORTBImpType? = impTypes?.run {
                val impTypeSet = mutableSetOf<String>()
                for (i in 0 until length()) {
                    impTypeSet.add(optString(i).lowercase())
                }
                if (impTypeSet.contains("banner") && impTypeSet.contains("video")) {
                    return@run ORTBImpType.All
                } else if (impTypeSet.contains("banner")) {
                    return@run ORTBImpType.Banner
                } else if (impTypeSet.contains("video")) {
                    return@run ORTBImpType.Video
                }
                return@run ORTBImpType.Native
            }
            // The null fallback keeps these null when a key or the whole adServerPartnerUnits
            // object is absent, which the overrides below test for.
            val adServerPartnerUnitId = adServerPartnerUnits?.optString("partnerUnitId", null)
            val adServerPartnerUnitIdBidderCode = adServerPartnerUnits?.optString("partnerUnitIdBidderCode", null)
            val adServerAppKeyId = adServerPartnerUnits?.optString("appKeyId", null)

            val prebidMethod = config.optString("prebidMethod")

            val isPrebidRenderingMethod = prebidMethod == "gam_prebid_rendered"
            // Only the exact strings gam_prebid_rendered, applovin_max and admob select an ad
            // server; any other value, including empty, gives NO_AD_SERVER.
            val useGAMRendering =
                if (isPrebidRenderingMethod) AdServer.GAM_PREBID_RENDERING else if (prebidMethod == "applovin_max") AdServer.MAX else if (prebidMethod == "admob") AdServer.ADMOB else AdServer.NO_AD_SERVER
            val useFixForAdServer =
                useGAMRendering == AdServer.MAX || useGAMRendering == AdServer.ADMOB

            // 1 = direct, 2 = VAST, 3 = Prebid, 4 = ORTB
            val partnerUnitType2 =
                if (partnerUnitType.lowercase() == "VAST".lowercase()) {
                    2
                } else if (partnerUnitType.lowercase() == "Prebid".lowercase()) {
                    3
                } else if (partnerUnitType.lowercase() == "ORTB".lowercase()) {
                    4
                } else {
                    // Direct, unknown and empty types all end here. The comparisons above ignore
                    // case, so vast or PREBID also match.
                    1
                }

            // True only for a Prebid unit whose prebidMethod is applovin_max or admob.
            val isPrebidMax = useFixForAdServer && partnerUnitType2 == 3

            // Prebid units behind MAX or AdMob are loaded as direct units of that network
            val adNetType = if (useGAMRendering == AdServer.MAX && partnerUnitType2 == 3) {
                NetType.MAX
            } else if (useGAMRendering == AdServer.ADMOB && partnerUnitType2 == 3) {
                NetType.Admob
            } else {
                AdRequestUtils.parseNetType(partnerId)
            }

            // For such units the ad-server values replace the primary ones when present, and the
            // type drops to 1. The primary values then move into prebidConfig's mediation fields
            // below.
            val partnerUnitId2 = if (isPrebidMax && adServerPartnerUnitId != null) adServerPartnerUnitId else partnerUnitId
            val partnerUnitType3 = if (isPrebidMax) 1 else partnerUnitType2
            val partnerUnitIdBidderCode2 = if (isPrebidMax && adServerPartnerUnitIdBidderCode != null) adServerPartnerUnitIdBidderCode else partnerUnitIdBidderCode
            val appKeyId2 = if (isPrebidMax && adServerAppKeyId != null) adServerAppKeyId else appKeyId

            val localPartnerUnits = ArrayList<PrebidPartnerUnit>()
            for (i in 0 until partnerUnits.length()) {
                // getJSONObject throws JSONException if an element is not an object, unlike the
                // lenient frequency loop.
                val unit = partnerUnits.getJSONObject(i)
                localPartnerUnits.add(
                    PrebidPartnerUnit(
                        unit.optString("partnerUnitId", ""),
                        unit.optString("bidderCode", "")
                    )
                )
            }

            val prebidConfig = if (prebidConfigStr.isNotEmpty()) {
                // A non-empty but malformed prebidConfig string throws JSONException out of the
                // parse.
                val prebid = JSONObject(prebidConfigStr)
                val title = prebid.optInt("title")
                val description = prebid.optInt("description")
                // title and description default to 0, while sponsored and cta default to true.
                val sponsored = prebid.optBoolean("sponsored", true)
                val cta = prebid.optBoolean("cta", true)
                val imgMode =
                    prebid.optJSONArray("mode") ?: run {
                        JSONArray()
                    }
                val imgModeList = ArrayList<PrebidNativeImageMode>()
                for (i in 0 until imgMode.length()) {
                    val item = imgMode.getJSONObject(i)
                    val type = item.optInt("type", 500)
                    val minW = item.optInt("minWidth", 0)
                    val minH = item.optInt("minHeight", 0)
                    // Type 1 maps to mode 1 and type 3 to mode 2. Everything else, including the
                    // missing-key default 500, maps to 3.
                    val mode =
                        if (type == 1) {
                            1
                        } else if (type == 3) {
                            2
                        } else {
                            3
                        }

                    imgModeList.add(
                        PrebidNativeImageMode(
                            mode,
                            minW,
                            minH
                        )
                    )
                }
                val media =
                    try {
                        // valueOf needs the exact enum constant name, so empty or unknown text
                        // throws IllegalArgumentException and falls back to Other.
                        CreativeType2.valueOf(prebid.optString("media", ""))
                    } catch (e: Exception) {
                        CreativeType2.Other
                    }

                val type = prebid.optString("typePrebid", "")

                // Unlike impTypes, this match is case-sensitive, and html is treated as Banner.
                val typePrebid =
                    if (type == "video") {
                        CreativeType2.Video
                    } else if (type == "banner" || type == "html") {
                        CreativeType2.Banner
                    } else if (type == "image") {
                        CreativeType2.Image
                    } else {
                        CreativeType2.Other
                    }
                LogUtils.INSTANCE.d("result $localPartnerUnits")
                LogUtils.INSTANCE.d("typePrebid $typePrebid")
                PrebidConfig(
                    title = title,
                    description = description,
                    sponsored = sponsored,
                    cta = cta,
                    media = media,
                    typePrebid = typePrebid,
                    partnerUnits = localPartnerUnits,
                    listImageMode = imgModeList
                )
            } else {
                // Without prebidConfig only the partner units are set. The copy then fills the
                // mediation fields in both branches: with the primary ids when isPrebidMax,
                // otherwise with the ad-server ids, which may be null.
                PrebidConfig(partnerUnits = localPartnerUnits)
            }.copy(
                partnerUnitIdMediation = if(isPrebidMax) partnerUnitId else adServerPartnerUnitId,
                customFormatId = googleAppId,
                prebidMethod = useGAMRendering,
                appKeyIdMediation = if(isPrebidMax) appKeyId else adServerAppKeyId,
                partnerUnitIdBidderCode = if(isPrebidMax) partnerUnitIdBidderCode else adServerPartnerUnitIdBidderCode
            )

            val format = AdRequestUtils.parseAdFormat(adFormat)
            val partnerUnitIdFormat =
                AdRequestUtils.parseAdFormat(partnerUnitFormat)
            // Parses the same adFormat string as format, so the defaults follow the ad format
            // rather than partnerUnitFormat.
            val maxLoadTimeFormat =
                AdRequestUtils.parseAdFormat(adFormat)
            // A non-positive maxLoadTime picks a default by format. For example, Rewarded gets
            // 10000 and any format outside the three listed gets 5000. A positive value is used as
            // given, with no seconds scaling.
            val finalMaxLoadTime = if (maxLoadTime <= 0) {
                when (maxLoadTimeFormat) {
                    AdFormat.Interstitial, AdFormat.Native -> {
                        8000L
                    }

                    AdFormat.Rewarded -> {
                        10000L
                    }

                    else -> {
                        5000L
                    }
                }
            } else maxLoadTime.toLong()
            // JSONObject throws on a malformed adContent string. optString returns an empty string
            // when the key is absent, which is treated as an empty object and yields no content.
            val adContentJson = if (adContentStr.isNotEmpty()) JSONObject(adContentStr) else JSONObject()
            // All three keys must be present for content to be built; otherwise adContent is null.
            // Inside data, title, body, icon, logo and url are required and a missing one throws
            // JSONException, while image, cta and html default to empty strings.
            val adContent = if (adContentJson.has("format") && adContentJson.has("type") && adContentJson.has(
                    "data"
                )) {
                val format = adContentJson.getString("format")
                val type = adContentJson.getString("type")
                val data = adContentJson.getJSONObject("data")
                val isTestAd = adContentJson.optBoolean("isTestAd", false)

                // isTestAd is forced true whenever isPubDevice returns true, whatever the JSON
                // says. closeTime stays null when the key is absent.
                AdContent(
                    format = format, type = type, data = AdData(
                        title = data.getString("title"),
                        body = data.getString("body"),
                        icon = data.getString("icon"),
                        video = data.optJSONObject("video")?.let {
                            // A video object, when present, must carry url, format and
                            // vastContent, or the parse throws.
                            VideoData(
                                url = it.getString("url"),
                                format = it.getString("format"),
                                vastContent = it.getString("vastContent")
                            )
                        },
                        image = data.optString("image"),
                        cta = data.optString("cta"),
                        closeTime = if (data.has("closeTime")) data.optLong("closeTime") else null,
                        logo = data.getString("logo"),
                        url = data.getString("url"),
                        html = data.optString("html"),
                        isTestAd = LogUtils.INSTANCE.isPubDevice() || isTestAd
                    )
                )
            } else {
                null
            }

            // The arguments are positional, so their order must match AdNet's constructor. The
            // unit id, bidder code, app key and type passed here are the post-override values.
            return AdNet(
                adNetType,
                format,
                partnerUnitIdFormat,
                partnerUnitId2,
                partnerUnitIdBidderCode2,
                appKeyId2,
                refreshTime,
                maxImpressionTime,
                maxImpressionsPerUser,
                finalMaxLoadTime,
                configId,
                cacheRemoved,
                adModel,
                adContent,
                partnerUnitType3,
                vastContent,
                prebidConfig,
                impType
            )
        }
    }
}
